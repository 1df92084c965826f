/*
 * Robolectric checks of three screens opened from the launcher tiles: the chat, the help page and
 * street view. send fills both chat fields and taps Send the way typed input would. text builds
 * one list row fresh and reads a view from it. The street view tests set the permission state, and
 * the cached location where needed, before the screen opens, because it acts at once in onCreate.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Street view asks only for these two permissions, so only they are granted or denied.
     */
    private static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Test
    public void chatShowsMessagesInOrderWithTheirNames() throws Exception {
        Activity chat = AppStart.openTile(R.id.startsiv);
        // After two messages the message box must be empty again. The third, only spaces, must be
        // refused with a toast and not added.
        send(chat, "Ann", "Leaving now");
        send(chat, "Bob", "See you there");
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_message)).getText().toString());
        send(chat, "Bob", "  ");
        assertEquals("Enter a message.", ShadowToast.getTextOfLatestToast());

        ListView list = chat.findViewById(R.id.chat_list);
        // Two rows, in the order sent: index 0 is Ann's "Leaving now" and index 1 is Bob's "See
        // you there".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bob", text(list, 1, android.R.id.text1));
        assertEquals("See you there", text(list, 1, android.R.id.text2));
        assertEquals("Leaving now", text(list, 0, android.R.id.text2));
    }

    @Test
    public void helpExplainsSharing() throws Exception {
        // The help page must mention the 11-digit number that Main_at requires.
        assertTrue(AppStart.describe(AppStart.openTile(R.id.helpiv)).contains("11-digit phone number"));
    }

    @Test
    public void streetViewOpensAtTheLastKnownLocation() throws Exception {
        // Only the network provider has a cached fix here. GPS has none, so the screen must fall
        // back to the network location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.29);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

        Activity streetView = AppStart.openTile(R.id.streetsviewsiv);
        Intent started = shadowOf(streetView).getNextStartedActivity();
        // 48.85 and 2.29 must appear after cbll=, aimed at the Maps app, and the screen must
        // finish after launching it.
        assertEquals("google.streetview:cbll=48.85,2.29", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
        assertTrue(streetView.isFinishing());
    }

    @Test
    public void streetViewWithNoLocationOrADenialSaysWhy() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Permission is granted but neither provider has a cached fix, so nothing starts and the
        // toast says the location is not known.
        Activity streetView = AppStart.openTile(R.id.streetsviewsiv);
        assertNull(shadowOf(streetView).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not known"));
        assertTrue(streetView.isFinishing());

        // When denied, the helper's request shows up as an ACTION_REQUEST_PERMISSIONS activity.
        // Answering both denied must give the permission toast and start nothing further.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        streetView = AppStart.openTile(R.id.streetsviewsiv);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(streetView).getNextStartedActivity().getAction());
        streetView.onRequestPermissionsResult(shadowOf(streetView).getLastRequestedPermission().requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().contains("needs the location permission"));
        assertNull(shadowOf(streetView).getNextStartedActivity());
    }

    private static void send(Activity chat, String name, String message) {
        ((EditText) chat.findViewById(R.id.chat_name)).setText(name);
        ((EditText) chat.findViewById(R.id.chat_message)).setText(message);
        chat.findViewById(R.id.chat_send).performClick();
    }

    private static String text(ListView list, int position, int view) {
        // Asking the adapter for a new row avoids depending on which rows the ListView has laid
        // out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(view)).getText().toString();
    }
}
