/*
 * Robolectric checks of Main_at together with LocationService_at and SmsReceiver_at. Before each
 * test all five permissions are granted, GPS is on, the last recorded SMS is cleared and the
 * screen is opened from its launcher tile. open then caches the widgets. startSharing plays
 * Android's part by running the service intent that Main_at started through a ServiceController,
 * so the service's broadcasts reach the live screen. Checks that follow a broadcast, a location or
 * a dialog button idle the main looper first, so the queued work runs.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainAtTest {
    /**
     * These are granted up front so that opening the screen needs no answer to a permission
     * request. The denial test revokes them.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS"};
    /**
     * Eleven digits, the length Main_at accepts. The ten-digit value in the share test is refused.
     */
    private static final String NUMBER = "01234567890";

    private Application app;
    /**
     * It reads the same stored values Main_at writes, so tests can check stored choices and preset
     * them for the service.
     */
    private SaveValue_at saved;
    private ShadowLocationManager locations;
    private Main_at screen;
    private Switch activation;
    private CheckBox time, distance, share;
    private EditText number;
    private TextView status;

    @Before
    public void openFromTheLauncher() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        saved = new SaveValue_at(app);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Cleared so getLastSentTextMessageParams reports only an SMS sent during this test.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        open();
    }

    private void open() throws Exception {
        // The screen is reached through the launcher's tile, the path a user takes.
        screen = (Main_at) AppStart.openTile(R.id.mobnumlociv);
        activation = screen.findViewById(R.id.switch1);
        time = screen.findViewById(R.id.timeat);
        distance = screen.findViewById(R.id.distanceat);
        share = screen.findViewById(R.id.checkBox);
        number = screen.findViewById(R.id.numberat);
        status = screen.findViewById(R.id.locationStatusat);
    }

    @Test
    public void activationSwitchWarnsAndItsOffSwitchesSharingOff() {
        // Turning the switch on must store the activation and warn, in a dialog, that SMS are
        // used.
        activation.setChecked(true);
        assertTrue(saved.getActivation());
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).contains("SMS"));

        startSharing();
        status.setText("Location sent");
        // The status was overwritten just before, so resetting it to not_share_location proves the
        // off path ran. Switching off must also stop the service, untick share and empty the
        // number box.
        activation.setChecked(false);
        assertFalse(saved.getActivation());
        assertEquals(LocationService_at.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(share.isChecked());
        assertEquals("", number.getText().toString());
        assertEquals(screen.getString(R.string.not_share_location), status.getText().toString());
    }

    @Test
    public void timeChoiceIsStoredConfirmedAndCancelled() {
        // The time list has 5 rows, and row 2 reads "2 mins". The service maps that row to
        // TIME_MILLIS[2] = 120000 ms.
        checkChoice(time, distance, 5, 2, "2 mins", saved::getTimeIntervalForLocationShare, saved::getDistanceForLocationShare);
    }

    @Test
    public void distanceChoiceIsStoredConfirmedAndCancelled() {
        // The distance list has 10 rows, and the last, index 9, reads "1 km". The service maps it
        // to DISTANCE_METRES[9] = 1000 m.
        checkChoice(distance, time, 10, 9, "1 km", saved::getDistanceForLocationShare, saved::getTimeIntervalForLocationShare);
    }

    /** Ticking the box unticks the other, a row is stored and confirmed, and Cancel unticks it. */
    private void checkChoice(CheckBox box, CheckBox other, int rows, int row, String label, IntSupplier stored, IntSupplier otherStored) {
        // The boxes are exclusive: ticking one must untick the other and reset its stored row to
        // -1. The service treats -1 as "not chosen".
        other.setChecked(true);
        box.setChecked(true);
        assertFalse(other.isChecked());
        assertEquals(-1, otherStored.getAsInt());
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(rows, list.getListView().getAdapter().getCount());
        // The row index itself is stored, not the time or distance it stands for.
        shadowOf(list).clickOnItem(row);
        assertEquals(row, stored.getAsInt());
        assertEquals("Your location would be shared after each " + label + ".", message(ShadowAlertDialog.getLatestAlertDialog()));

        // Re-ticking opens the list again. Cancel must untick the box and store -1, and press
        // idles the looper so the button's handler has run before the checks.
        box.setChecked(false);
        box.setChecked(true);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(box.isChecked());
        assertEquals(-1, stored.getAsInt());
    }

    @Test
    public void shareTickNeedsTheSwitchAndAnElevenDigitNumber() {
        // The guards run in order: switch off, then empty number, then wrong length. Each refusal
        // leaves share unticked and starts no service.
        share.setChecked(true);
        assertEquals("Please activate first.", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isChecked());

        activation.setChecked(true);
        share.setChecked(true);
        assertEquals("Enter phone no.", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short.
        number.setText("0123456789");
        share.setChecked(true);
        assertEquals("Enter correct phone no.", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isChecked());
        assertNull(shadowOf(app).getNextStartedService());

        number.setText(NUMBER);
        share.setChecked(true);
        assertEquals(NUMBER, saved.getNumber());
        assertEquals(LocationService_at.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Unticking share must clear both the stored number and the box.
        share.setChecked(false);
        assertEquals("", saved.getNumber());
        assertEquals("", number.getText().toString());
    }

    @Test
    public void eachLocationIsSentBySmsAndShownAsTheStatus() {
        activation.setChecked(true);
        time.setChecked(true);
        // Row 1 is 1 min, which the service turns into TIME_MILLIS[1] = 60000 ms with no minimum
        // distance. The GPS request read back must show that interval.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ServiceController<LocationService_at> service = startSharing();
        assertEquals(60000, locations.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

        // The idle lets the listener call and the status broadcast run. onLocationChanged builds
        // the maps link from 51.5 and -0.12, sends it by SMS to the saved number and broadcasts
        // the status that Main_at shows.
        locations.simulateLocation(location(51.5, -0.12));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NUMBER, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("https://maps.google.com/maps?q=51.5,-0.12", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertTrue(status.getText().toString().contains("sent to " + NUMBER));

        // destroy runs onDestroy, whose removeUpdates must leave no GPS request behind.
        service.destroy();
        assertTrue(locations.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void serviceFollowsTheChoiceAndTheProviderThatIsOn() {
        // No time or distance is stored, so both are -1. onStartCommand broadcasts the "choose"
        // status and stops itself before asking for updates, so no SMS can be sent.
        activation.setChecked(true);
        ServiceController<LocationService_at> service = startSharing();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(status.getText().toString().contains("choose a time or a distance"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // With distance row 9 stored, GPS off and network on, the service falls back to the
        // network provider and asks for 1000 m between updates.
        saved.setDistanceForLocationShare(9);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        startSharing();
        assertEquals(1000f, locations.getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).get(0).getMinUpdateDistanceMeters(), 0f);
    }

    @Test
    public void locationTurnedOffSwitchesSharingOff() {
        // Time row 0 is preset in storage, so the service asks for updates every 30000 ms without
        // any dialog.
        saved.setTimeIntervalForLocationShare(0);
        activation.setChecked(true);
        startSharing();
        // Turning GPS off must reach Main_at as SWITCH_OFF, and Main_at must then turn its switch
        // off and empty the number.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activation.isChecked());
        assertEquals("", number.getText().toString());

        // Starting while location is off finds the chosen provider disabled, so onStartCommand
        // calls switchOff and stops itself at once.
        activation.setChecked(true);
        ServiceController<LocationService_at> service = startSharing();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(activation.isChecked());
    }

    @Test
    public void friendsSmsPutsOneMarkerOnTheMap() throws Exception {
        // Two SMS carry the maps link and one does not, and the receiver ignores the plain one.
        // Only one marker remains, at the later location -33.9,18.4 with zoom 15, so each friend's
        // update replaces the previous marker.
        app.sendBroadcast(sms("Hi, I am here: https://maps.google.com/maps?q=51.5,-0.12"));
        app.sendBroadcast(sms("https://maps.google.com/maps?q=-33.9,18.4"));
        app.sendBroadcast(sms("See you soon"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Map at -33.9,18.4 zoom 15.0\nMarker Friend Location at -33.9,18.4", mapText());
    }

    @Test
    public void permissionsAreAskedOnOpeningAndADenialWarns() throws Exception {
        // With everything denied, opening must ask for all five permissions in one request.
        // Answering all denied must show a dialog about the permissions.
        shadowOf(app).denyPermissions(PERMISSIONS);
        open();
        assertEquals(5, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
        int[] denied = new int[5];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, PERMISSIONS, denied);
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).contains("permission"));
    }

    @Test
    public void instructionsMenuTogglesAndKeepsItsFlag() throws Exception {
        // Item 0's title switches between On and Off, and its trailing spaces are part of the
        // title.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        MenuItem instructions = menu.getItem(0);
        assertEquals("Instructions(On)  ", instructions.getTitle());
        screen.onOptionsItemSelected(instructions);
        assertEquals("Instructions(Off)  ", instructions.getTitle());

        // The Off state is stored, so it survives reopening the screen. While it is off, turning
        // the switch on shows no warning. Selecting the item again stores true.
        open();
        menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals("Instructions(Off)  ", menu.getItem(0).getTitle());
        activation.setChecked(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        screen.onOptionsItemSelected(menu.getItem(0));
        assertTrue(saved.getInstructionDialog());
    }

    @Test
    public void backStopsSharingWhileTheSwitchIsOn() {
        // Back while the switch is on must stop the service and say so in a toast.
        activation.setChecked(true);
        screen.onBackPressed();
        assertEquals(LocationService_at.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("Stop Location Sharing!", ShadowToast.getTextOfLatestToast());
    }

    /** Ticks share with the number, and runs the service that Main_at starts as Android would. */
    private ServiceController<LocationService_at> startSharing() {
        // Unticking first makes the next tick fire the listener even if share was already ticked.
        // The service is then built from the intent Main_at started and given startId 1.
        number.setText(NUMBER);
        share.setChecked(false);
        share.setChecked(true);
        Intent started = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(LocationService_at.class, started).create().startCommand(0, 1);
    }

    private String mapText() {
        // In this setup the map fragment's view is a TextView that describes the camera and the
        // markers.
        return ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** An incoming SMS as the phone receives it: one SMS-DELIVER PDU with a UCS-2 body. */
    private static Intent sms(String body) throws Exception {
        // UTF-16BE gives the UCS-2 body bytes. The body must fit in 255 bytes, 127 characters,
        // because its length goes into a single byte.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The fixed header bytes are written first, with the body's byte count last, and the body
        // follows.
        pdu.write(new byte[]{0x00, 0x04, 0x0B, (byte) 0x91, 0x10, 0x32, 0x54, 0x76, (byte) 0x98, (byte) 0xF0,
                0x00, 0x08, 0x62, 0x21, (byte) 0x81, 0x21, 0x00, 0x00, 0x00, (byte) text.length});
        pdu.write(text);
        // The action and extras match what the platform broadcasts. The format extra tells
        // getMessagesFromIntent how to parse the PDU.
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }
}
