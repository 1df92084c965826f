// Stand-in for the Google Maps client: what GoogleMap.addMarker returns.
package com.google.android.gms.maps.model;

public final class Marker {
}
