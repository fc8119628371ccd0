// Stand-in for the StartApp (Start.io) SDK: told when a rewarded video has played to the end.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
