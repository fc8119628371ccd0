// Stand-in for AppLovin MAX: the error handed to load/display failure callbacks.
package com.applovin.mediation;

public interface MaxError {
}
