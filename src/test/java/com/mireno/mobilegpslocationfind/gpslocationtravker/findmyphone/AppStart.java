package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as the host (not a test; run it with -Dtest=AppStart): it
 * starts the manifest's launcher activity, lets the splash's delay pass, and prints the screen
 * that is open then and the words it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = startLauncher();
        System.out.println(describe(openStarted(splash, 5000)));
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as the launcher does. */
    static Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Waits up to timeoutMillis for the activity to start another one, and opens that one. */
    static Activity openStarted(Activity from, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Opens the launcher menu, taps the tile and opens the screen that the tap starts. */
    static Activity openTile(int tile) throws Exception {
        Activity menu = Robolectric.setupActivity(lancheaction.class);
        menu.findViewById(tile).performClick();
        return openStarted(menu, 0);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's class and the words of its views, in layout order. */
    static String describe(Activity screen) {
        StringBuilder words = new StringBuilder("Open screen: " + screen.getClass().getSimpleName() + "\nShows:");
        addWords(screen.getWindow().getDecorView(), words);
        return words.toString();
    }

    private static void addWords(View view, StringBuilder words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            words.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
