// Stand-in for the Google Maps client: a marker's icon, which the text map does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
