package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.SmsManager;

/**
 * Started by Main_at while sharing is ticked. It sends this phone's location by SMS to the saved
 * number each time LocationManager reports one, limited by the chosen time or distance row, and
 * tells Main_at what it did through broadcasts that need Manifest.permission.C2D_MESSAGE.
 */
public class LocationService_at extends Service implements LocationListener {
    /** Minimum times of the time dialog's rows: 30 secs, 1, 2, 3 and 5 mins. */
    private static final long[] TIME_MILLIS = {30000, 60000, 120000, 180000, 300000};
    /** Minimum distances of the distance dialog's rows: 100 m to 900 m, then 1 km. */
    private static final float[] DISTANCE_METRES = {100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    private LocationManager locationManager;
    private String number;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SaveValue_at saveValue = new SaveValue_at(getApplicationContext());
        number = saveValue.getNumber();
        int time = saveValue.getTimeIntervalForLocationShare();
        int distance = saveValue.getDistanceForLocationShare();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (time == -1 && distance == -1) {
            sendStatus("Location not shared: choose a time or a distance first.");
            stopSelf();
            return START_NOT_STICKY;
        }
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!locationManager.isProviderEnabled(provider)) {
            switchOff();
            return START_NOT_STICKY;
        }
        try {
            if (time != -1) {
                locationManager.requestLocationUpdates(provider, TIME_MILLIS[time], 0, this);
            } else {
                locationManager.requestLocationUpdates(provider, 0, DISTANCE_METRES[distance], this);
            }
        } catch (SecurityException e) {
            switchOff();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        String link = "https://maps.google.com/maps?q=" + location.getLatitude() + "," + location.getLongitude();
        SmsManager.getDefault().sendTextMessage(number, null, link, null, null);
        sendStatus("Location sent to " + number + ": " + link);
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            switchOff();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    private void sendStatus(String status) {
        Intent intent = new Intent("com.my.custom.intent.action.CHANGE_TEXT");
        intent.putExtra("changeLocationStatus", status);
        sendBroadcast(intent, Manifest.permission.C2D_MESSAGE);
    }

    /** Location is off: Main_at switches sharing off, and this service stops. */
    private void switchOff() {
        sendBroadcast(new Intent("com.my.custom.intent.action.SWITCH_OFF"), Manifest.permission.C2D_MESSAGE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
