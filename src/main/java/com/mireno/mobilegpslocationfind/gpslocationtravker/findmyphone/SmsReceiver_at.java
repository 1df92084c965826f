package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS. One holding a friend's location as the maps link that LocationService_at
 * sends is passed to Main_at's map as UPDATE_MAP; other SMS are left alone.
 */
public class SmsReceiver_at extends BroadcastReceiver {
    private static final Pattern MAPS_LINK =
            Pattern.compile("https://maps\\.google\\.com/maps\\?q=(-?\\d+(?:\\.\\d+)?),(-?\\d+(?:\\.\\d+)?)");

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher link = MAPS_LINK.matcher(sms.getMessageBody());
            if (link.find()) {
                Intent update = new Intent("com.my.custom.intent.action.UPDATE_MAP");
                update.putExtra("LATITUDE", Double.parseDouble(link.group(1)));
                update.putExtra("LONGITUDE", Double.parseDouble(link.group(2)));
                context.sendBroadcast(update, Manifest.permission.C2D_MESSAGE);
            }
        }
    }
}
