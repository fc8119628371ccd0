// Stand-in for AppLovin MAX: the ad handed to MaxAdListener callbacks.
package com.applovin.mediation;

public interface MaxAd {
}
