// Stand-in for the Google Maps client: it keeps its markers and camera and has its fragment show
// them as text.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final SupportMapFragment fragment;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraUpdate camera;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public void clear() {
        markers.clear();
        fragment.show(describe());
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        fragment.show(describe());
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        fragment.show(describe());
    }

    public void animateCamera(CameraUpdate update) {
        // Sets the camera at once, unlike the Maps client, which animates the move.
        moveCamera(update);
    }

    String describe() {
        StringBuilder text = new StringBuilder("Map");
        if (camera != null) {
            text.append(" at ").append(camera.target).append(" zoom ").append(camera.zoom);
        }
        for (MarkerOptions marker : markers) {
            text.append("\nMarker ").append(marker.getTitle()).append(" at ").append(marker.getPosition());
        }
        return text.toString();
    }
}
