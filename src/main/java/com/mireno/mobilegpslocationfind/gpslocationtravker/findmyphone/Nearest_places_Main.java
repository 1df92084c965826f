/*
 * Shows a grid of 67 place categories and, when one is tapped, passes a category search to the
 * Google Maps app. onCreate fills the grid from two parallel static arrays, prgmNameList for
 * labels and prgmImages for icons, through an Adapter_Burj built with this activity. The anonymous
 * click listener switches on the tapped position. For each index from 0 to 66 it parses a geo URI
 * with a fixed search term, wraps it in an ACTION_VIEW intent pinned to the Maps package and
 * starts it. A label, its icon and its search term are linked only by their shared index, so all
 * three must be edited together.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Activity screen whose only changing state is the URI and intent built by the latest matching
 * tap, kept in fields and replaced on each such click.
 */
public class Nearest_places_Main extends Activity {
    /**
     * Grid looked up in onCreate under the id gridViewedt; it stays null until setContentView has
     * inflated the layout, so nothing may use it before that.
     */
    GridView gv_burj;
    /**
     * Grid labels, 67 entries at indices 0 to 66. Entry n is paired by position with prgmImages[n]
     * and with case n of the click switch; for example, index 2 is Mosque, drawable musk and query
     * mosques. Inserting or removing one entry shifts every later pairing unless the other two
     * lists change the same way. Being public and static, the array can be read by other classes
     * without an instance.
     */
    public static String[] prgmNameList = {"Hospital", "Hotel", "Mosque" ,
            "Airport", "Railway Station", "Bus Stand" ,"Bank", "ATM" ,
            "Post Office", "School", "College" ,"University", "Fire Station" ,
            "Police Station", "Backers" ,"BeautySalon" , "Bookshops" ,"clubs"
            , "cafes" , "courthous", "car repair" , "car rental", "Doctors" ,
            "Furniture",  "fastfood" ,"Gyms" ,"Health" , "Laundary" , "lawyer" ,
            "Markets" , "Museums" ,"Pharmacy" ,"parking" , "Resturant" ,"Travel" ,
            "Accounting" , "Amusement", "Aquarium", "Art Gallery", "Bar", "Bicycle Store",
            "Bowling Alley", "Campground", "Car Dealer", "Car Wash", "Casino",
            "Cemetery", "City Hall", "Clothing Store", "Church", "Dentist", "Department",
            "Electric Store", "Electrician", "Embassy", "Establishment", "Finance",
            "Florist", "Gas Station","Hair Care", "Hardware Store", "Hindu Temple",
            "Library", "Liquor Store", "Movie Theater", "Shopping Mall", "Taxi Stand"};
    /**
     * Icons, one per label and in the same order as prgmNameList, also 67 entries: index 0 is
     * hospit for Hospital and index 66 is taxistand for Taxi Stand. Both arrays must keep the same
     * length, since one index is used to read from both.
     */
    public static int[] prgmImages = {R.drawable.hospit,
            R.drawable.hotel, R.drawable.musk, R.drawable.airport,
            R.drawable.tran, R.drawable.bus, R.drawable.bank,
            R.drawable.atm, R.drawable.post,
            R.drawable.scchool, R.drawable.collage, R.drawable.univer,
            R.drawable.fire, R.drawable.police, R.drawable.bakery,
            R.drawable.salon, R.drawable.bookstore, R.drawable.nightclub,
            R.drawable.cafe, R.drawable.courthouse, R.drawable.carrepairing,
            R.drawable.carrental, R.drawable.doctor, R.drawable.furniture,
            R.drawable.food, R.drawable.gym, R.drawable.health,
            R.drawable.landury, R.drawable.lawyar,  R.drawable.market,
            R.drawable.measum, R.drawable.pharmacy, R.drawable.carparking,
            R.drawable.restaurant, R.drawable.travelagency, R.drawable.accountant,
            R.drawable.amusementpark, R.drawable.aquarium, R.drawable.artgallery,
            R.drawable.bar, R.drawable.bicycle, R.drawable.bowlingalley,
            R.drawable.campground, R.drawable.cardealer, R.drawable.carwash,
            R.drawable.casinu, R.drawable.cemetry, R.drawable.cityhall,
            R.drawable.clothstore, R.drawable.curch, R.drawable.dentist,
            R.drawable.departmentsore, R.drawable.electricstore, R.drawable.electricstorre,
            R.drawable.embesy, R.drawable.establishment, R.drawable.finance,
            R.drawable.florist, R.drawable.gasstation, R.drawable.haircare,
            R.drawable.hardware, R.drawable.hindutemple, R.drawable.library,
            R.drawable.liquor, R.drawable.movetheate, R.drawable.shopingmall,
            R.drawable.taxistand
    };
    Context context;
    ArrayList prgmName_masha;
    /**
     * Intent built by the click listener, reassigned in each matching case before it is started,
     * so no earlier tap's intent is reused.
     */
    Intent mapIntent_new;
    /**
     * Geo URI of the latest matching tap, overwritten just before mapIntent_new is built from it.
     */
    Uri gmmIntentUri;
    /**
     * The click callback's own position parameter shadows this field, so the switch below reads
     * the tapped index and not this value.
     */
    int position;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content is set. This call must therefore stay ahead of
        // super.onCreate's layout work and the setContentView call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearest_places_main);
        // The lookup depends on setContentView having inflated nearest_places_main just above; a
        // layout without gridViewedt would leave gv_burj null and the next line would throw.
        gv_burj = findViewById(R.id.gridViewedt);
        // The adapter is handed this activity and both static arrays, the same arrays whose order
        // the switch below relies on.
        gv_burj.setAdapter(new Adapter_Burj(this, prgmNameList, prgmImages));
        // Registered once; each tap on a cell calls onItemClick on the UI thread with that cell's
        // position, and nothing is searched until such a tap happens.
        gv_burj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position alone selects the search term. Each case repeats four steps: parse
                // a geo URI, wrap it in an ACTION_VIEW intent, pin the intent to the Maps package
                // and start it. A tap on the cell labelled Hotel, for example, arrives as position
                // 1 and opens Maps with the query hotels.
                switch (position) {
                    case 0:
                        // The geo scheme with point 0,0 and a q parameter asks the maps app to
                        // search for the query instead of centring on a fixed coordinate. Only the
                        // text after q= differs between cases.
                        gmmIntentUri = Uri.parse("geo:0,0?q=hospitals");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Pinning the intent to the Google Maps package stops Android from
                        // offering other apps that handle geo URIs. It also makes the Maps app a
                        // precondition: startActivity throws ActivityNotFoundException when
                        // nothing in that package resolves the intent.
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        // startActivity hands control to Maps while this activity stays on the
                        // back stack, so Back from Maps returns to the grid.
                        startActivity(mapIntent_new);
                        // Without this break, control would fall into case 1 and start a second
                        // Maps search for hotels right after the first.
                        break;
                    case 1:
                        gmmIntentUri = Uri.parse("geo:0,0?q=hotels");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 2:
                        gmmIntentUri = Uri.parse("geo:0,0?q=mosques");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 3:
                        gmmIntentUri = Uri.parse("geo:0,0?q=airports");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 4:
                        // Index 4 pairs the label Railway Station and drawable tran with the
                        // one-word query railwaystations; the space in the label is not carried
                        // into the search term.
                        gmmIntentUri = Uri.parse("geo:0,0?q=railwaystations");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 5:
                        gmmIntentUri = Uri.parse("geo:0,0?q=busstands");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 6:
                        gmmIntentUri = Uri.parse("geo:0,0?q=banks");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 7:
                        gmmIntentUri = Uri.parse("geo:0,0?q=atms");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 8:
                        gmmIntentUri = Uri.parse("geo:0,0?q=postoffices");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 9:
                        // Indices 9 to 11 run School, College and University against drawables
                        // scchool, collage and univer; each case's query is its own literal, so
                        // renaming a label leaves the search unchanged.
                        gmmIntentUri = Uri.parse("geo:0,0?q=schools");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 10:
                        gmmIntentUri = Uri.parse("geo:0,0?q=colleges");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 11:
                        gmmIntentUri = Uri.parse("geo:0,0?q=universitys");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 12:
                        gmmIntentUri = Uri.parse("geo:0,0?q=firestations");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 13:
                        gmmIntentUri = Uri.parse("geo:0,0?q=policestations");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 14:
                        // Index 14 pairs the label Backers with drawable bakery and query bakerys;
                        // label, icon and query are separate literals that only the index ties
                        // together.
                        gmmIntentUri = Uri.parse("geo:0,0?q=bakerys");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 15:
                        gmmIntentUri = Uri.parse("geo:0,0?q=salons");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 16:
                        gmmIntentUri = Uri.parse("geo:0,0?q=bookstores");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 17:
                        // Index 17 searches clubs, the same word as its label, while its icon is
                        // the drawable nightclub.
                        gmmIntentUri = Uri.parse("geo:0,0?q=clubs");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 18:
                        gmmIntentUri = Uri.parse("geo:0,0?q=cafes");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 19:
                        gmmIntentUri = Uri.parse("geo:0,0?q=courthouses");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 20:
                        // Cases 20 and 21 both start with car but run different searches,
                        // carrepair and carrental, matching the drawables carrepairing and
                        // carrental at the same indices.
                        gmmIntentUri = Uri.parse("geo:0,0?q=carrepair");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 21:
                        gmmIntentUri = Uri.parse("geo:0,0?q=carrental");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 22:
                        gmmIntentUri = Uri.parse("geo:0,0?q=doctors");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 23:
                        gmmIntentUri = Uri.parse("geo:0,0?q=furniturestore");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 24:
                        // Index 24 is labelled fastfood, but this case searches the term food, so
                        // the query and the label differ here.
                        gmmIntentUri = Uri.parse("geo:0,0?q=food");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 25:
                        // Index 25 pairs Gyms with drawable gym and the plural query gyms,
                        // following the same plural pattern as most of the first block.
                        gmmIntentUri = Uri.parse("geo:0,0?q=gyms");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 26:
                        gmmIntentUri = Uri.parse("geo:0,0?q=health");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 27:
                        // Index 27 pairs the label Laundary and drawable landury with the query
                        // laundry.
                        gmmIntentUri = Uri.parse("geo:0,0?q=laundry");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 28:
                        gmmIntentUri = Uri.parse("geo:0,0?q=lawyers");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 29:
                        gmmIntentUri = Uri.parse("geo:0,0?q=markets");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 30:
                        gmmIntentUri = Uri.parse("geo:0,0?q=museums");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 31:
                        // From here on, several queries are singular, such as pharmacy and
                        // parking. The form used is whatever string the case holds, because
                        // nothing in this method pluralises or adjusts it.
                        gmmIntentUri = Uri.parse("geo:0,0?q=pharmacy");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 32:
                        gmmIntentUri = Uri.parse("geo:0,0?q=parking");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 33:
                        // Index 33 pairs the label Resturant with drawable restaurant and the
                        // query restaurants.
                        gmmIntentUri = Uri.parse("geo:0,0?q=restaurants");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 34:
                        gmmIntentUri = Uri.parse("geo:0,0?q=travelagency");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 35:
                        // Index 35 opens the second run of categories, Accounting through Taxi
                        // Stand. In this run, the query mostly matches the label in lower case.
                        gmmIntentUri = Uri.parse("geo:0,0?q=accounting");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 36:
                        // From index 36 on, several queries contain a space, as in amusement park.
                        // Uri.parse does not encode its input, so the raw space becomes part of
                        // the URI handed to Maps.
                        gmmIntentUri = Uri.parse("geo:0,0?q=amusement park");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 37:
                        gmmIntentUri = Uri.parse("geo:0,0?q=aquarium");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 38:
                        gmmIntentUri = Uri.parse("geo:0,0?q=art gallery");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 39:
                        // Index 39 pairs Bar with drawable bar and the query bar, one of the cases
                        // where label, icon and query use the same word.
                        gmmIntentUri = Uri.parse("geo:0,0?q=bar");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 40:
                        gmmIntentUri = Uri.parse("geo:0,0?q=bicycle store");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 41:
                        gmmIntentUri = Uri.parse("geo:0,0?q=bowling alley");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 42:
                        gmmIntentUri = Uri.parse("geo:0,0?q=campground");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 43:
                        // Index 43 pairs Car Dealer with drawable cardealer and the two-word query
                        // car dealer.
                        gmmIntentUri = Uri.parse("geo:0,0?q=car dealer");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 44:
                        gmmIntentUri = Uri.parse("geo:0,0?q=car wash");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 45:
                        gmmIntentUri = Uri.parse("geo:0,0?q=casino");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 46:
                        gmmIntentUri = Uri.parse("geo:0,0?q=cemetery");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 47:
                        gmmIntentUri = Uri.parse("geo:0,0?q=city hall");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 48:
                        gmmIntentUri = Uri.parse("geo:0,0?q=clothing store");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 49:
                        // Index 49 pairs the label Church with drawable curch and the query
                        // church.
                        gmmIntentUri = Uri.parse("geo:0,0?q=church");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 50:
                        gmmIntentUri = Uri.parse("geo:0,0?q=dentist");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 51:
                        gmmIntentUri = Uri.parse("geo:0,0?q=department store");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 52:
                        // Indices 52 and 53 are labelled Electric Store and Electrician but search
                        // electronics and electrician store, with drawables electricstore and
                        // electricstorre.
                        gmmIntentUri = Uri.parse("geo:0,0?q=electronics");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 53:
                        gmmIntentUri = Uri.parse("geo:0,0?q=electrician store");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 54:
                        gmmIntentUri = Uri.parse("geo:0,0?q=embassy");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 55:
                        // Index 55 searches the single word establishment, the same as its label.
                        gmmIntentUri = Uri.parse("geo:0,0?q=establishment");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 56:
                        gmmIntentUri = Uri.parse("geo:0,0?q=finance");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 57:
                        gmmIntentUri = Uri.parse("geo:0,0?q=florist");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 58:
                        // Index 58 pairs Gas Station with drawable gasstation and the two-word
                        // query gas station.
                        gmmIntentUri = Uri.parse("geo:0,0?q=gas station");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 59:
                        gmmIntentUri = Uri.parse("geo:0,0?q=hair care");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 60:
                        // Index 60 pairs the label Hardware Store and drawable hardware with the
                        // query string written in this case.
                        gmmIntentUri = Uri.parse("geo:0,0?q=hardware stor");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 61:
                        gmmIntentUri = Uri.parse("geo:0,0?q=hindu temple");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 62:
                        gmmIntentUri = Uri.parse("geo:0,0?q=library");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 63:
                        gmmIntentUri = Uri.parse("geo:0,0?q=liquor store");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 64:
                        // Index 64 pairs the label Movie Theater with drawable movetheate and the
                        // query movie theater.
                        gmmIntentUri = Uri.parse("geo:0,0?q=movie theater");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;
                    case 65:
                        gmmIntentUri = Uri.parse("geo:0,0?q=shopping mall");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    case 66:
                        // Index 66 is the last entry in both arrays and the highest case. A new
                        // 68th label would need a matching icon and a new case here; otherwise its
                        // tap would reach default.
                        gmmIntentUri = Uri.parse("geo:0,0?q=taxi stand");
                        mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent_new.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent_new);
                        break;

                    // Any position outside 0 to 66 lands here and starts nothing, so such a tap is
                    // ignored without error and the fields keep the last search.
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Only calls the superclass, so Back keeps the default behaviour: it finishes this activity
     * and returns to the previous screen in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
