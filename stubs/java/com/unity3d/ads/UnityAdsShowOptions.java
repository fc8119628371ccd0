// Stand-in for the Unity Ads SDK 4.x: options for UnityAds.show (none are used).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
