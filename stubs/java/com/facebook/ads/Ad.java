// Stand-in for the Meta Audience Network SDK: the ad handed to AdListener callbacks.
package com.facebook.ads;

public interface Ad {
}
