// Stand-in for AppLovin MAX: the reward handed to onUserRewarded.
package com.applovin.mediation;

public interface MaxReward {
}
