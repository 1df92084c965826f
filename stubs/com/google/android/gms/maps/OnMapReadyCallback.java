// Stand-in for the Google Maps client, which needs Google Play services on a device.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
