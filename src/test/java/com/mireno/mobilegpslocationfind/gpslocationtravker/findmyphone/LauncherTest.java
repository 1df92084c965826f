/*
 * Robolectric checks of the launcher flow: the splash hands over to the lancheaction menu, each
 * tile starts its intent, Rate us falls back to the web store page, and the nearby grid shows and
 * searches its places. tap presses a tile and pops the intent it started without launching it.
 * openTile and openStarted, from AppStart, go further and really open the started screen.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void splashOpensTheLauncherMenuAndTheStartPrintsIt() throws Exception {
        Activity splash = AppStart.startLauncher();
        // startLauncher resolves the manifest's launcher intent, so this pins Splash_Action as the
        // entry point.
        assertTrue(splash instanceof Splash_Action);
        assertTrue(AppStart.describe(splash).contains("Find My Phone"));

        // openStarted polls for up to 5000 ms, so the splash's delay must be shorter, and the
        // splash must finish itself when it hands over.
        Activity menu = AppStart.openStarted(splash, 5000);
        assertTrue(menu instanceof lancheaction);
        assertTrue(splash.isFinishing());
        // describe lists shown texts in layout order, so Start must be the first text on the menu
        // and Help the second.
        assertTrue(AppStart.describe(menu).startsWith("Open screen: lancheaction\nShows:\n  Start\n  Help"));
    }

    @Test
    public void eachTileOpensItsScreen() {
        Activity menu = Robolectric.setupActivity(lancheaction.class);
        // getNextStartedActivity consumes the intent, so each check sees only what the tile just
        // tapped started.
        assertEquals(travel_chat_fun.class.getName(), tap(menu, R.id.startsiv).getComponent().getClassName());
        assertEquals(getting_started.class.getName(), tap(menu, R.id.helpiv).getComponent().getClassName());
        assertEquals(Nearest_places_Main.class.getName(), tap(menu, R.id.nearbyiv).getComponent().getClassName());
        assertEquals(MainActivityLiveStreet.class.getName(), tap(menu, R.id.streetsviewsiv).getComponent().getClassName());
        assertEquals(Main_at.class.getName(), tap(menu, R.id.mobnumlociv).getComponent().getClassName());

        // Share goes through a chooser, and the real send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = tap(menu, R.id.shareiv);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", tap(menu, R.id.moreiv).getDataString());
        // Unresolved intents are still recorded here because activity checks are off by default,
        // so the market URI itself is reported.
        assertEquals("market://details?id=" + menu.getPackageName(), tap(menu, R.id.rateusiv).getDataString());
    }

    @Test
    public void rateUsOpensTheStorePageOnTheWebWhenNoStoreAppCan() {
        Activity menu = Robolectric.setupActivity(lancheaction.class);
        String page = "https://play.google.com/store/apps/details?id=" + menu.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        // Only the https store page gets a resolver, and checkActivities makes starting an
        // unresolved intent throw. The market URI therefore fails, and the tile must retry with
        // the web page.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(menu.getApplication()).checkActivities(true);
        assertEquals(page, tap(menu, R.id.rateusiv).getDataString());
    }

    @Test
    public void nearbyGridShowsEveryPlaceAndSearchesTheTappedOne() throws Exception {
        Activity nearby = AppStart.openTile(R.id.nearbyiv);
        GridView grid = nearby.findViewById(R.id.gridViewedt);
        // There are 67 places, so the last index is 66.
        assertEquals(67, grid.getAdapter().getCount());

        View last = grid.getAdapter().getView(66, null, grid);
        assertEquals("Taxi Stand", ((TextView) last.findViewById(R.id.burj_label)).getText().toString());
        assertEquals(R.drawable.taxistand,
                shadowOf(((ImageView) last.findViewById(R.id.burj_icon)).getDrawable()).getCreatedFromResId());

        // Position 0 must search for hospitals, and position 66, labelled Taxi Stand, must search
        // for the lower-cased "taxi stand", in both cases through the Maps app with geo:0,0.
        grid.performItemClick(null, 0, 0);
        Intent search = shadowOf(nearby).getNextStartedActivity();
        assertEquals("geo:0,0?q=hospitals", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
        grid.performItemClick(null, 66, 66);
        assertEquals("geo:0,0?q=taxi stand", shadowOf(nearby).getNextStartedActivity().getDataString());
    }

    /**
     * The click is synchronous, so the started intent is ready to pop at once.
     */
    private static Intent tap(Activity menu, int tile) {
        menu.findViewById(tile).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }
}
