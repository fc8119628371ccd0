// Stand-in for the Facebook SDK: the error of a Facebook Login or Graph call.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
