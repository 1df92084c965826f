package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.app.Activity;
import android.os.Bundle;

/**
 * Help screen: what the launcher tiles open and how a location is shared.
 */
public class getting_started extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getting_started);
    }
}
