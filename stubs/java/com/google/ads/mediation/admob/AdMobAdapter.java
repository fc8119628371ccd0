// Stand-in for the AdMob mediation adapter: the key under which AdRequest keeps AdMob's own extras (e.g. "npa").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
