/*
 * Shows the launcher menu of eight image buttons and sends each tap to a screen or an outside
 * page. The activity itself is the click listener for all eight buttons, and onClick picks the
 * target from the tapped view's id. Five buttons open other activities, one of them Main_at for
 * location sharing. The other three share a store link, open a store developer page or open the
 * rate page.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class lancheaction extends Activity implements View.OnClickListener {
    ImageView startsiv,helpiv,shareiv,moreiv,nearbyiv,streetsiv,rateusiv,mobnumlociv;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the window has no title bar.
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R.layout.lancheraction);

        startsiv=findViewById(R.id.startsiv);
        helpiv=findViewById(R.id.helpiv);
        shareiv=findViewById(R.id.shareiv);
        moreiv=findViewById(R.id.moreiv);
        mobnumlociv=findViewById(R.id.mobnumlociv);
        nearbyiv=findViewById(R.id.nearbyiv);
        // The field name differs from its id; the matching case in onClick uses the same
        // streetsviewsiv id.
        streetsiv=findViewById(R.id.streetsviewsiv);
        rateusiv=findViewById(R.id.rateusiv);

        helpiv.setOnClickListener(this);
        startsiv.setOnClickListener(this);
        shareiv.setOnClickListener(this);
        moreiv.setOnClickListener(this);
        nearbyiv.setOnClickListener(this);
        streetsiv.setOnClickListener(this);
        rateusiv.setOnClickListener(this);
        mobnumlociv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Any id not listed falls to default and does nothing.
        switch (v.getId()) {
            case R.id.startsiv:
                Intent intent = new Intent(lancheaction.this,travel_chat_fun.class);
                startActivity(intent);
                break;
            case R.id.helpiv:

                Intent helpi = new Intent(lancheaction.this,getting_started.class);
                startActivity(helpi);
                break;
            case R.id.shareiv:
                // Share sends plain text through a chooser, so the user picks the app. The text is
                // the subject plus a store link built from the running package name.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The chosen app's screen drops out of this task when the task is reset from the
                // launcher.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Travel ToGether Chat");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+ getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Travel ToGether Chat"));
                break;
            case R.id.moreiv:
                // Opens the store's developer listing in whatever app handles the web link.
                Intent morei = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(morei);
                break;
            case R.id.nearbyiv:

                Intent nearbyi = new Intent(lancheaction.this,Nearest_places_Main.class);
                startActivity(nearbyi);
                break;
            case R.id.streetsviewsiv:

                Intent streetsi = new Intent(lancheaction.this,MainActivityLiveStreet.class);
                startActivity(streetsi);
                break;
            case R.id.rateusiv:
                // The market: scheme opens the store app directly; without a store app the same page
                // opens on the web. The package id here is written out rather than read at runtime.
                Intent rateus = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone"));
                try {
                    startActivity(rateus);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone")));
                }
                break;
            case R.id.mobnumlociv:

                // Opens the location-sharing screen.
                Intent mobnumloci = new Intent(lancheaction.this,Main_at.class);
                startActivity(mobnumloci);
                break;
            default:
                break;
        }

    }
}
