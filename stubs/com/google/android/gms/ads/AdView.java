// Stand-in for the ad service's banner view: it shows no ads.
package com.google.android.gms.ads;

public class AdView {
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
