// Stand-in for the Google Maps client, which needs Google Play services on a device: in place of a
// map drawing, the fragment's view shows its map's camera and markers as text.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this);
    private TextView mapView;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new TextView(inflater.getContext());
        show(map.describe());
        return mapView;
    }

    void show(String text) {
        if (mapView != null) {
            mapView.setText(text);
        }
    }
}
