/*
 * Runs the location-sharing screen. The user turns sharing on with a switch, enters a number,
 * picks either a time step or a distance step, and checks a box to start LocationService_at. A map
 * and a status line show what arrives by broadcast. The switch, the sharing box and the two step
 * boxes all write through one SaveValue_at, so the stored number, active flag and chosen row
 * indexes are kept in preferences. Turning the switch off, directly or through a SWITCH_OFF
 * broadcast, stops the service and clears the number. Receivers are registered in onResume and
 * removed in onStop, and the map reference stays null until onMapReady runs.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

public class Main_at extends ActivityManagePermission implements OnCheckedChangeListener,OnMapReadyCallback
{
    /**
     * Time and distance exclude each other: checking either one unchecks the other, and the
     * unchecked box's listener then stores -1 for its own index.
     */
    private CheckBox time,distance;
    private TextView locationStatusat;
    private CheckBox checkBox;
    private EditText phoneNumber;
    private Switch activateSwitch;
    private  SaveValue_at saveValue;
    private static final int MENU_ITEM_INSTRUCTIONS = 0 ;
    /**
     * onOptionsItemSelected compares titles with equals, so these two strings, trailing spaces
     * included, must match exactly what the menu item was given.
     */
    String menuOnText = "Instructions(On)  ";
    String menuOffText = "Instructions(Off)  ";
    private AdView mAdView;
    /**
     * Null until onMapReady runs; updateMap skips every broadcast while it is null.
     */
    GoogleMap mGoogleMap;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_at);
        getViews();

        // The listeners set in getViews only use saveValue when they fire, which is after this
        // assignment.
        saveValue=new SaveValue_at(getApplicationContext());

        FragmentManager fm = getSupportFragmentManager();
        // A map fragment already restored under R.id.map is reused. Only when there is none is a
        // new one created and put in its place.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map, fragment).commit();
        }
        ((SupportMapFragment) fragment).getMapAsync(this);



        // Location and SMS permissions are asked for together. A denial and a permanent denial
        // show the same warning, and a grant needs no further step.
        askCompactPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS"}, new PermissionResult() {
            @Override
            public void permissionGranted() {
            }

            @Override
            public void permissionDenied() {
                permissionWarningDialog();
            }

            @Override
            public void permissionForeverDenied() {
                permissionWarningDialog();
            }
        });
    }

    //layout view and get widget
    private  void  getViews()
    {
        time=findViewById(R.id.timeat);
        distance=findViewById(R.id.distanceat);
        locationStatusat=findViewById(R.id.locationStatusat);
        phoneNumber=findViewById(R.id.numberat);
        activateSwitch=findViewById(R.id.switch1);
        checkBox=findViewById(R.id.checkBox);

        checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // The box cannot be turned on while the switch is off. Unchecking it here sends
                // control back into this listener.
                if(!activateSwitch.isChecked())
                {
                    Toast.makeText(Main_at.this,"Please activate first.",Toast.LENGTH_SHORT).show();
                    checkBox.setChecked(false);
                }
                else {
                    if (isChecked) {
                        // An empty field, or one whose length is not exactly 11 characters, is
                        // refused. For example, a 10-digit entry falls to the last branch.
                        // Unchecking the box re-enters this listener with isChecked false, which
                        // also wipes the stored number and the field.
                        if (phoneNumber.getText().toString().length() == 0) {
                            Toast.makeText(getApplicationContext(), "Enter phone no.",Toast.LENGTH_SHORT).show();
                            checkBox.setChecked(false);
                        } else if (phoneNumber.getText().toString().length() == 11) {
                            // The number is stored before the service is started, so it is already
                            // in preferences when the service begins.
                            saveValue.setNumber(phoneNumber.getText().toString());
                            startService(new Intent(Main_at.this, LocationService_at.class));
                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), "Enter correct phone no.",Toast.LENGTH_SHORT).show();
                            checkBox.setChecked(false);
                        }
                    } else {
                        // Unchecking clears the stored number, empties the field and restores its
                        // hint.
                        saveValue.setNumber("");
                        phoneNumber.setText("");
                        phoneNumber.setHint(getResources().getString(R.string.phone_text_hint));
                    }
                }

            }
        });

        // The activation switch is handled by this activity's own onCheckedChanged.
        activateSwitch.setOnCheckedChangeListener(this);

        time.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // The dialog opens and the distance box is unchecked; the distance listener then
                // stores -1.
                if (isChecked)
                {
                    showTimeDialog();
                    distance.setChecked(false);
                } else
                {
                    // -1 means no time step is chosen, so the next time dialog opens with no row
                    // selected.
                    saveValue.setTimeIntervalForLocationShare(-1);
                }

            }
        });

        distance.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {

                if (isChecked)
                {
                    showDistanceDialog();
                    time.setChecked(false);
                } else
                {
                    // Stores -1 so the next distance dialog opens with no row checked.
                    saveValue.setDistanceForLocationShare(-1);
                }

            }
        });




    }

    //show distance dialog
    private void showDistanceDialog()
    {
        // Offers ten steps, from 100 m to 1 km. The value stored is the row index, not metres:
        // picking "300 m" stores 2, and the next dialog opens with that row checked.
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Main_at.this);
        builderSingle.setTitle("Select distance");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Main_at.this, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("100 m");
        arrayAdapter.add("200 m");
        arrayAdapter.add("300 m");
        arrayAdapter.add("400 m");
        arrayAdapter.add("500 m");
        arrayAdapter.add("600 m");
        arrayAdapter.add("700 m");
        arrayAdapter.add("800 m");
        arrayAdapter.add("900 m");
        arrayAdapter.add("1 km");

        // Cancel unchecks the distance box, and its listener then stores -1.
        builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                distance.setChecked(false);
            }
        });

        builderSingle.setSingleChoiceItems(arrayAdapter, saveValue.getDistanceForLocationShare(),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which)
            {
                // The index is saved as soon as a row is tapped, before the confirmation appears.
                saveValue.setDistanceForLocationShare(which);

                String strName = arrayAdapter.getItem(which);
                AlertDialog.Builder builderInner = new AlertDialog.Builder(Main_at.this);
                builderInner.setMessage("Your location would be shared after each "+strName+".");
                builderInner.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface innerDialog,
                                                int innerWhich) {
                                // Ok closes both the list dialog and this confirmation.
                                dialog.dismiss();
                                innerDialog.dismiss();
                            }
                        });
                builderInner.show();
            }
        });
        builderSingle.show();
    }


    //time dialog box
    private void showTimeDialog()
    {
        // Offers five steps, from 30 secs to 5 mins. As with distance, the row index is stored, so
        // "2 mins" is saved as 2.
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Main_at.this);
        builderSingle.setTitle("Select time");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Main_at.this, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.add("30 secs");
        arrayAdapter.add("1 mins");
        arrayAdapter.add("2 mins");
        arrayAdapter.add("3 mins");
        arrayAdapter.add("5 mins");

        // Cancel unchecks the time box, and its listener then stores -1.
        builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                time.setChecked(false);
            }
        });

        builderSingle.setSingleChoiceItems(arrayAdapter, saveValue.getTimeIntervalForLocationShare(),new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, int which)
            {
                saveValue.setTimeIntervalForLocationShare(which);

                String strName = arrayAdapter.getItem(which);
                AlertDialog.Builder builderInner = new AlertDialog.Builder(Main_at.this);
                builderInner.setMessage("Your location would be shared after each "+strName+".");
                builderInner.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface innerDialog, int innerWhich) {
                        innerDialog.dismiss();
                        dialog.dismiss();
                    }
                });
                builderInner.show();
            }
        });
        builderSingle.show();
    }


    /**
     * The activation switch state is persisted before anything else. Turning it off stops the
     * service, unchecks sharing, clears the stored number and the number field and resets the
     * status text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
    {
        saveValue.setActive(isChecked);
        if(isChecked)
        {
            // Turning the switch on only shows the notice; the service starts later, from the
            // sharing box.
            showTextingWarning();
        }
        else {
            stopService(new Intent(Main_at.this, LocationService_at.class));
            checkBox.setChecked(false);
            saveValue.setNumber("");
            phoneNumber.setText("");
            phoneNumber.setHint(getResources().getString(R.string.phone_text_hint));
            locationStatusat.setText(getResources().getText(R.string.not_share_location));

        }
    }

    /**
     * The stored flag defaults to true, so the notice appears until the user turns the
     * Instructions item off.
     */
    public void showTextingWarning()
    {
        // Shown only while the Instructions menu item is On.
        if (saveValue.getInstructionDialog())
        {
            new AlertDialog.Builder(Main_at.this)
                    .setTitle("Location sharing")
                    .setMessage("SMS messages with this phone's location will be sent to the number you enter.")
                    .setPositiveButton("Ok", null)
                    .show();
        }
    }

    //switch sharing off and clear the saved number
    BroadcastReceiver receiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Unchecking the switch runs onCheckedChanged, which stores the inactive flag and
            // stops the service if the switch had been on. The lines after clear the box, the
            // number and the field directly as well.
            activateSwitch.setChecked(false);
            checkBox.setChecked(false);
            saveValue.setNumber("");
            phoneNumber.setText("");
            phoneNumber.setHint(getResources().getString(R.string.phone_text_hint));

        }
    };

    //update map with the received coordinates
    BroadcastReceiver updateMap = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            // Each update clears the map first, so only the latest received position is marked.
            if ( mGoogleMap != null)
            {
                mGoogleMap.clear();
                // Coordinates arrive as the double extras LATITUDE and LONGITUDE; a missing key
                // reads as 0.0.
                LatLng myLatLng = new LatLng(intent.getExtras().getDouble("LATITUDE"), intent.getExtras().getDouble("LONGITUDE"));
                mGoogleMap.addMarker(new MarkerOptions()
                        .position(myLatLng)
                        .title("Friend Location")
                        .icon(BitmapDescriptorFactory
                                .defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                // Zoom 15 is applied at once and then again by animation to the same target.
                CameraUpdate center = CameraUpdateFactory
                        .newLatLngZoom(myLatLng, 15);

                mGoogleMap.moveCamera(center);
                mGoogleMap.animateCamera(center);

            }


        }
    };


    //show the received location status text
    BroadcastReceiver changeText = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            // The sender supplies the full status text under changeLocationStatus, and it replaces
            // whatever text was shown before.
            String status=intent.getExtras().getString("changeLocationStatus");
            locationStatusat.setText(status);

        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Each receiver is registered with the C2D_MESSAGE permission string, so only senders that
        // hold that permission reach it. The null handler means onReceive runs on the main thread.
        registerReceiver(receiver, new IntentFilter("com.my.custom.intent.action.SWITCH_OFF"), Manifest.permission.C2D_MESSAGE, null);
        registerReceiver(changeText, new IntentFilter("com.my.custom.intent.action.CHANGE_TEXT"), Manifest.permission.C2D_MESSAGE, null);
        registerReceiver(updateMap, new IntentFilter("com.my.custom.intent.action.UPDATE_MAP"), Manifest.permission.C2D_MESSAGE, null);
        // The ad view, when present, is resumed, paused and destroyed along with the activity.
        if(mAdView!=null)
        {
            mAdView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes each receiver that onResume registered, so no broadcast reaches these receivers
        // while the screen is stopped.
        unregisterReceiver(receiver);
        unregisterReceiver(changeText);
        unregisterReceiver(updateMap);


    }

    /**
     * Returns true when either the GPS or the network provider is enabled, and false only when
     * both are off.
     */
    public boolean checkLocationEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void showLocationDialog() {
    }

    /**
     * After the back press is handled, a running share is stopped if the switch is still on. The
     * stored active flag is left unchanged.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (activateSwitch != null && activateSwitch.isChecked()) {
            stopService(new Intent(Main_at.this, LocationService_at.class));
            Toast.makeText(this, "Stop Location Sharing!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Stored for updateMap to use; until this runs, map updates are ignored.
        mGoogleMap = googleMap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The title shows the stored flag as it stands when the menu is created.
        menu.add(0, MENU_ITEM_INSTRUCTIONS, 0, saveValue.getInstructionDialog() ? menuOnText
                : menuOffText);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case MENU_ITEM_INSTRUCTIONS:
                // The current title decides the new state. Each tap flips both the title and the
                // stored flag.
                if(item.getTitle().equals(menuOnText))
                {
                    item.setTitle(menuOffText);
                    saveValue.setInstructionDialog(false);
                }
                else
                {
                    item.setTitle(menuOnText);
                    saveValue.setInstructionDialog(true);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shown after either kind of permission refusal. It only informs the user and does not ask
     * again.
     */
    public   void permissionWarningDialog()
    {
        new AlertDialog.Builder(Main_at.this)
                .setTitle("Permissions needed")
                .setMessage("Sharing your location needs the location and SMS permissions.")
                .setPositiveButton("Ok", null)
                .show();
    }
}
