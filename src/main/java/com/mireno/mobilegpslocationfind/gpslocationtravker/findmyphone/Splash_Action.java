/*
 * Shows the splash layout for two seconds while a background thread waits, then opens the
 * lancheaction menu and finishes itself.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

public class Splash_Action extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because window features are fixed once content is
        // set.
        requestWindowFeature(Window. FEATURE_NO_TITLE);
        setContentView(R.layout. splash_screen_one);
        Thread background = new Thread()
        {

            public void run()
            {

                try
                {

                    // The wait runs off the main thread, so the splash stays drawn and responsive
                    // while it lasts.
                    sleep(2 * 1000);

                    Intent intent = new Intent(getApplicationContext(), lancheaction.class);
                    startActivity(intent);

                    // finish() drops the splash from the back stack. If sleep is interrupted,
                    // the launcher menu never opens.
                    finish();

                }

                catch (InterruptedException e)
                {

                    e.printStackTrace();

                }
            }

        };

        background.start();
    }
}
