// Stand-in for the ad service's full-screen ad: it shows no ads.
package com.google.android.gms.ads;

public class InterstitialAd {
}
