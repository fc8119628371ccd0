// Stand-in for the StartApp (Start.io) SDK: the ad handed to listener callbacks.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
