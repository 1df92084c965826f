/*
 * Asks for coarse and fine location through the helper's askCompactPermissions, then launches the
 * Maps app's street view at the last known fix. If the permission is refused or no fix exists, it
 * shows a toast instead. Either way it finishes, so it shows no screen of its own.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

/**
 * Opens Google Maps' street view at this phone's last known location, then finishes.
 */
public class MainActivityLiveStreet extends ActivityManagePermission {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper reports one of three results. A plain denial and a permanent one get the same
        // message and exit.
        askCompactPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                openStreetView();
            }

            @Override
            public void permissionDenied() {
                close("Street view needs the location permission.");
            }

            @Override
            public void permissionForeverDenied() {
                close("Street view needs the location permission.");
            }
        });
    }

    private void openStreetView() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation only reads a cached fix and never asks for a new one. GPS's cached
        // fix is preferred, and the network's is the fallback, so both are null when neither
        // provider has had a fix yet.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            close("Your location is not known yet: turn location on and try again.");
            return;
        }
        // Latitude and longitude follow cbll= and are separated by a comma. For example, 48.85 and
        // 2.29 give cbll=48.85,2.29.
        Intent streetView = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.streetview:cbll=" + location.getLatitude() + "," + location.getLongitude()));
        // Pinning the package sends the view to the Maps app rather than to any handler of the
        // scheme.
        streetView.setPackage("com.google.android.apps.maps");
        startActivity(streetView);
        finish();
    }

    /**
     * This is the shared exit for failures. The toast is long so the reason can still be read
     * after the activity has finished.
     */
    private void close(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_LONG).show();
        finish();
    }
}
