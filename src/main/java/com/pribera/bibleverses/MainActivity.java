/*
 * Runs the main screen: a navigation drawer whose entries swap fragments in
 * R.id.fragment_container or start store and share intents, plus a counter-driven interstitial and
 * a bottom banner. onCreate may first show a dialog decided from static fields of c.d.a.g. It then
 * builds the toolbar, drawer and ads, and schedules the daily notification through AppGlobals when
 * no matching alarm intent exists. A notification tap arrives as the BibleVersesNotification extra
 * and is handled by onNewIntent, which stops NotifyService and opens HomeFragment on that quote;
 * onCreate routes its own launch intent through the same method. AppGlobals.screen is shared with
 * onBackPressed, and AdCounter's static count and listener tie the ad logic to whatever changes
 * the count.
 */
package com.pribera.bibleverses;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;


import c.c.b.a.a.g;
import c.c.b.a.e.a.t20;
import c.c.b.a.e.a.u20;
import c.d.a.d;
import c.d.a.e;
import c.d.a.f;
import app.rating.ResourceIds;
import app.verses.AboutFragment;
import app.verses.core.AdCounter;
import app.verses.core.AuthorsFragment;
import app.verses.core.FavoritesFragment;
import app.verses.core.HomeFragment;
import app.verses.core.QuoteFilter;
import app.verses.core.Screen;
import app.verses.SettingsFragment;
import app.verses.core.TodaysQuoteFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import common.ui.AppGlobals;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created and first loaded in onCreate; AdCallback and the reload callback both read this
     * field.
     */
    public g interstitialAd;
    public DrawerLayout drawerLayout;
    /**
     * The listener this instance put into AdCounter, kept so onDestroy clears the static slot only
     * if it still holds this instance's callback and not one from a newer MainActivity.
     */
    private AdCounter.AdListener adListener;

    /**
     * The four drawer entries that are fragment destinations. uncheckNavItems clears exactly
     * these, so a new checkable menu item needs an entry here to be cleared too.
     */
    public enum NavItem{
        HOME(R.id.nav_home),
        TODAYSQUOTE(R.id.nav_todaysquote),
        AUTHORS(R.id.nav_authors),
        FAVORITES(R.id.nav_favorites);

        public final int menuId;

        NavItem(int menuId) {
            this.menuId = menuId;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only intents carrying the BibleVersesNotification extra do anything. NotifyService puts
        // the quote id there as decimal text; other intents are ignored.
        Bundle bundle = intent.getExtras();
        int notificationId;
        if(bundle != null && bundle.containsKey("BibleVersesNotification")) {
            Intent intent2 = new Intent(this, NotifyService.class);
            // Stopping NotifyService runs its onDestroy, whose stopForeground(true) removes the
            // posted notification.
            this.stopService(intent2);
            // A value that is not a plain integer makes Integer.parseInt throw
            // NumberFormatException.
            notificationId = Integer.parseInt(bundle.getString("BibleVersesNotification"));
            HomeFragment homeFragment = new HomeFragment();
            // show the quote the notification was about
            homeFragment.quoteId = notificationId;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, homeFragment, "TAG_FRAGMENT_1");
            // Pushed onto the back stack, unlike the initial Home in onCreate. When called from
            // onCreate, commit only schedules the transaction, so it runs after setContentView has
            // created the container.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            Log.d("BibleVersesNotification", "QMSG - Specific Quote Activated " + Integer.toString(notificationId));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("BibleVersesNotification", "QMSG - MainActivity onCreate");

        // rate-this-app dialog
        c.d.a.g.c(this);
        c.d.a.g.b_2 config = new c.d.a.g.b_2(5, 5);
        config.d = R.string.rate_dialog_title;
        config.e = R.string.rate_dialog_message;
        config.f = R.string.rate_dialog_ok;
        config.g = R.string.rate_dialog_no;
        config.h = R.string.rate_dialog_cancel;
        c.d.a.g.e = config;
        boolean shouldShowRateDialog;
        // If c.d.a.g.c_4 is true, no dialog appears. While c.d.a.g.b is below config.c, both now
        // minus c.d.a.g.a and now minus c.d.a.g.d must reach config.b days; for example, a
        // config.b of 5 gives a threshold of 432,000,000 ms. Once c.d.a.g.b reaches config.c, the
        // dialog is shown whatever the time.
        if (c.d.a.g.c_4) {
            shouldShowRateDialog = false;
        } else if (c.d.a.g.b < c.d.a.g.e.c) {
            long threshold = TimeUnit.DAYS.toMillis(c.d.a.g.e.b);
            shouldShowRateDialog = new Date().getTime() - c.d.a.g.a.getTime() >= threshold
                    && new Date().getTime() - c.d.a.g.d.getTime() >= threshold;
        } else {
            shouldShowRateDialog = true;
        }
        if (shouldShowRateDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            WeakReference<AlertDialog> shownDialog = c.d.a.g.g;
            // only one rate dialog at a time
            if (shownDialog == null || shownDialog.get() == null) {
                // A config id of 0 falls back to the matching ResourceIds default. The ids set
                // above are nonzero resource ids, so they are used.
                int titleId = c.d.a.g.e.d != 0 ? c.d.a.g.e.d : ResourceIds.rta_dialog_title;
                int messageId = c.d.a.g.e.e != 0 ? c.d.a.g.e.e : ResourceIds.rta_dialog_message;
                int cancelId = c.d.a.g.e.h != 0 ? c.d.a.g.e.h : ResourceIds.rta_dialog_cancel;
                int noId = c.d.a.g.e.g != 0 ? c.d.a.g.e.g : ResourceIds.rta_dialog_no;
                int okId = c.d.a.g.e.f != 0 ? c.d.a.g.e.f : ResourceIds.rta_dialog_ok;
                builder.a.f = builder.a.a.getText(titleId);
                builder.a.h = builder.a.a.getText(messageId);
                builder.a.o = c.d.a.g.e.i;
                // Each of the three buttons gets its text and a listener built with this activity.
                c.d.a.b_2 okListener = new c.d.a.b_2(this);
                builder.a.i = builder.a.a.getText(okId);
                builder.a.j = okListener;
                c.d.a.c_2 cancelListener = new c.d.a.c_2(this);
                builder.a.m = builder.a.a.getText(cancelId);
                builder.a.n = cancelListener;
                d noListener = new d(this);
                builder.a.k = builder.a.a.getText(noId);
                builder.a.l = noListener;
                builder.a.p = new e(this);
                builder.a.q = new f();
                AlertDialog dialog = builder.create();
                dialog.show();
                // Only a weak reference is kept, so this static field does not hold the dialog or
                // this activity alive. The check above treats a collected dialog as not shown.
                c.d.a.g.g = new WeakReference<>(dialog);
            }
        }

        // NOSENSOR keeps the orientation from following the device sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the notification's Home, so it is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            this.onNewIntent(this.getIntent());
        }
        setContentView(R.layout.nav_drawer);

        //TOP toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Puts the toolbar in as the action bar through the delegate, and only when delegate.d is
        // an Activity. If the window decor already supplied an action bar, it throws. Any other
        // existing action bar has f() called before it is replaced.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        if (delegate.d instanceof Activity) {
            delegate.i();
            ActionBar currentActionBar = delegate.g_2;
            if (currentActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.h = null;
            if (currentActionBar != null) {
                currentActionBar.f();
            }
            // With a null toolbar the delegate is left without an action bar, and the callback
            // goes back to delegate.e.
            if (toolbar != null) {
                CharSequence title = ((Activity) delegate.d).getTitle();
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, title, delegate.e);
                delegate.g_2 = toolbarActionBar;
                delegate.c_4.setCallback(toolbarActionBar.c);
            } else {
                delegate.g_2 = null;
                delegate.c_4.setCallback(delegate.e);
            }
            delegate.c();
        }

        // With readAgain false, the defaults from R.xml.preferences are written only once, so
        // values the user changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        // On API 21+, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        int numberOfLaunches = prefs.getInt("numberofLaunches", 1);

        Uri theUri = Uri.parse("");


        Intent alarmIntent = new Intent("com.pribera.bibleverses.BIBLEVERSES_QOTF", theUri, this, NotifyService.class);
        // FLAG_NO_CREATE returns null rather than creating anything. isWorking is true only if a
        // broadcast PendingIntent with request code 0 and this same action, data and component
        // already exists.
        boolean isWorking = (PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean notificationSet = sharedPref.getBoolean("pref_bibleverses_notifications_daily_notification", true);
        // A missing preference counts as enabled (default true). Scheduling happens only when the
        // preference is on and no matching intent was found.
        if (notificationSet && !isWorking) {
            AppGlobals.scheduleDailyNotification(this, Boolean.FALSE);
        }


        //************** Navigation Drawer ********************//

        drawerLayout = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //hamburger button
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The drawer's listener list u is created on first use, then the toggle is appended to it.
        if (drawerLayout.u == null) {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(toggle);
        final int gravity = Gravity.START;
        // The value passed is 1.0f when drawerLayout.d(START) holds and 0.0f otherwise. The icon
        // below is chosen by the same test, g when it holds and f when it does not.
        toggle.a(toggle.b_4.d(gravity) ? 1.0f : 0.0f);
        if (toggle.e) {
            androidx.drawerlayout.widget.DrawerLayout drawerLayout = toggle.b_4;
            int iconResId;
            if (drawerLayout.d(gravity)) {
                iconResId = toggle.g;
            } else {
                iconResId = toggle.f;
            }
            // toggle.i records that the warning was logged, so it is written at most once per
            // toggle.
            if (!toggle.i && !toggle.a.b()) {
                android.util.Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(toggle.c, iconResId);
        }


        //////////////////////////////////////////
        //////////Drawer with Fragments///////////
        //////////////////////////////////////////
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ham2);

        // On recreation the fragment manager restores the fragments, so the default Home is added
        // only on a fresh start.
        if(savedInstanceState == null){
            Intent intent = this.getIntent();
            Bundle extras = intent.getExtras();
            boolean hasval = false;
            if(extras != null){
                if(extras.containsKey("BibleVersesNotification"))
                {
                    hasval = true;
                    //No need to start another fragment when receiving a notification
                }
            }
            //bypass the fragment if comes from the push notification
            if(!hasval){
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Not added to the back stack, so this Home is the base that later back-stacked
                // screens return to.
                fragmentTransaction.replace(R.id.fragment_container, new HomeFragment(), null);
                fragmentTransaction.commit();
            }
            // Marks Home as checked in the drawer even when a notification opened a specific
            // quote.
            navigationView.setCheckedItem(R.id.nav_home);
        }


        //////////////////////////////////////////
        //Ad Mob Library//////////////////////////
        //////////////////////////////////////////
        u20.a().a(this, "ca-app-pub-0000000000000000~0000000000");
        // The interstitial object is created and its first load is requested right away, before
        // any callback is attached.
        interstitialAd = new g(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        interstitialAd.a(adRequest);
        // shows the interstitial once enough actions were counted
        class AdCallback implements AdCounter.AdListener {

            @Override
            public void onCountChanged() {
                // Nothing happens below 10. At a count of 10 or more, and only if the load check
                // succeeds, interstitialAd.a() runs and the count restarts from 0.
                if (AdCounter.count >= 10) {
                    t20 ad = interstitialAd.a;
                    boolean isLoaded = false;
                    try {
                        if (ad.e != null) {
                            isLoaded = ad.e.u0();
                        }
                    } catch (RemoteException e) {
                        Log.w("Ads", "#008 Must be called on the main UI thread.", e);
                    }
                    if (isLoaded) {
                        interstitialAd.a();
                        // The count is reset before the listener is called again. That nested call
                        // sees 0, fails the >= 10 test and returns at once, so there is no loop.
                        AdCounter.count = 0;
                        AdCounter.AdListener listener = AdCounter.listener;
                        if (listener != null) {
                            listener.onCountChanged();
                        }
                    }
                }
            }
        };
        // Each onCreate replaces the previous static listener with a new one.
        // onDestroy clears it while it is still this activity's.
        AdCounter.listener = new AdCallback();
        adListener = AdCounter.listener;
        // Whenever the callback's a() fires, a fresh request is built and loaded, so the next
        // threshold has a new load attempt behind it.
        interstitialAd.a(new c.c.b.a.a.a_2() {
            @Override
            public void a() {
                //Reload Ad
                c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
                interstitialAd.a(adRequest);
            }
        });
        // Each onCreate restarts the count at 0. The listener call below therefore finds 0 and
        // does nothing.
        AdCounter.count = 0;

        //call from activity
        AdCounter.AdListener listener = AdCounter.listener;
        if (listener != null) {
            listener.onCountChanged();
        }
        //End Ad Mob
        Boolean hideBanner = false;
        AdView mAdView = this.findViewById(R.id.adViewBottomBanner);
        if (hideBanner) {
            mAdView.setVisibility(View.GONE);
        }
        else {
            c.c.b.a.a.c_2 adRequestBanner = new c.c.b.a.a.c_2.a_2().a();
            mAdView.a(adRequestBanner);
        }

    }
    @Override
    protected void onDestroy() {
        // The comparison is by reference, so a listener installed by a newer MainActivity survives
        // this instance's destruction.
        if (AdCounter.listener == adListener) {
            AdCounter.listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first Back closes an open drawer. From a full-screen favorite, Back returns to the
        // favorites list instead of popping the stack. After any Back that does not close the
        // drawer, AppGlobals.screen is set to Screen.NONE.
        if (drawerLayout.d(Gravity.START)) {
            drawerLayout.a(Gravity.START);
        }
        else {
            // From a full-screen favorite, a new favorites list is pushed onto the back stack
            // instead of popping the current entry.
            if(AppGlobals.screen == Screen.FAVORITE_FULLSCREEN) {
                openScreen(Screen.FAVORITES_RECYCLERVIEW);
            }
            else {
                super.onBackPressed();
            }
            AppGlobals.screen = Screen.NONE;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Bundle bundle = new Bundle();
        bundle.putInt("NavDrawerClick", item.getItemId());
        Intent intent;

        //handle navigation view item clicks here.
        switch (item.getItemId()){
            case R.id.nav_home:
                setTitle("Bible Verses");
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                HomeFragment homeFragment = new HomeFragment();
                // Uses the same tag as the Home pushed by onNewIntent.
                fragmentTransaction.replace(R.id.fragment_container, homeFragment, "TAG_FRAGMENT_1");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.nav_authors:
                setTitle("Authors");
                FragmentManager authorsFragmentManager = getFragmentManager();
                FragmentTransaction authorsFragmentTransaction = authorsFragmentManager.beginTransaction();
                AuthorsFragment authorsFragment = new AuthorsFragment();
                authorsFragmentTransaction.replace(R.id.fragment_container, authorsFragment, "TAG_FRAGMENT");
                authorsFragmentTransaction.addToBackStack(null);
                authorsFragmentTransaction.commit();
                break;
            case R.id.nav_favorites:
                setTitle("Favorite Quotes");
                // openScreen both builds the favorites list and pushes it onto the back stack.
                openScreen(Screen.FAVORITES_RECYCLERVIEW);
                break;

            case R.id.nav_todaysquote:
                setTitle("Today's Verse");
                FragmentManager quoteOfTheDayManager = getFragmentManager();
                FragmentTransaction quoteOfTheDayTransaction = quoteOfTheDayManager.beginTransaction();
                TodaysQuoteFragment quoteOfTheDayFragment = new TodaysQuoteFragment();
                // No addToBackStack here, so Back from this screen pops whatever entry lies
                // beneath it.
                quoteOfTheDayTransaction.replace(R.id.fragment_container, quoteOfTheDayFragment, null);
                quoteOfTheDayTransaction.commit();
                break;
            case R.id.nav_moreapps:
                // Items outside NavItem clear the NavItem checks, so no fragment entry stays
                // highlighted after the external action.
                uncheckNavItems();
                Uri uriMoreApp = Uri.parse("market://search?q=pub:Example+Apps");
                Intent moreAppIntent = new Intent(Intent.ACTION_VIEW, uriMoreApp);
                // NO_HISTORY keeps the store screen out of the activity history. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task in recents.
                moreAppIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(moreAppIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "Example+Apps")));
                }
                break;
            case R.id.nav_rate:
                uncheckNavItems();
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    // Same fallback as above, to the web details page for this package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                break;
            case R.id.nav_shareapp:
                uncheckNavItems();

                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String link = "Bible Verses App" +
                        ": https://play.google.com/store/apps/details?id=" +
                        this.getPackageName();
                String shareSubText = "Bible Verses";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                intent.putExtra(Intent.EXTRA_TEXT, link);
                // The chooser lets the user pick a target app each time instead of using a default
                // one.
                intent = Intent.createChooser(intent, "Share via");
                startActivity(intent);
               break;

           case R.id.nav_settings:
               setTitle("Settings");
               uncheckNavItems();
               FrameLayout layout = findViewById(R.id.fragment_container);
               // Clears the container before the settings screen replaces its content.
               layout.removeAllViews();

                // Display the fragment as the main content.
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new SettingsFragment())
                        .commit();
                break;
            case R.id.nav_about:
                setTitle("About");
                uncheckNavItems();
                FragmentManager aboutManager = getFragmentManager();
                FragmentTransaction aboutTransaction = aboutManager.beginTransaction();
                AboutFragment aboutFragment = new AboutFragment();
                aboutTransaction.replace(R.id.fragment_container, aboutFragment, null);
                aboutTransaction.commit();
                break;
           // Any other id does nothing here except close the drawer below.
           default:
        }

        // close the drawer
        drawerLayout.a(Gravity.START);

        return true;
    }

    public void openScreen(Screen screen){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Any other screen builds a transaction that is never committed, and nothing changes on
        // screen.
        if (screen == Screen.FAVORITES_RECYCLERVIEW) {
            FavoritesFragment favoritesFragment = new FavoritesFragment();
            String selection = "";
            QuoteFilter quoteFilter = QuoteFilter.FAVORITES_ONLY;
            favoritesFragment.selection = selection;
            favoritesFragment.quoteFilter = quoteFilter;
            // These fields are set before the transaction attaches the fragment, so they are in
            // place when it starts.
            favoritesFragment.permalink = Boolean.TRUE;
            // Set before the commit, so the value is already in AppGlobals.screen when the
            // fragment starts.
            AppGlobals.screen = Screen.FAVORITES_RECYCLERVIEW;
            fragmentTransaction.replace(R.id.fragment_container, favoritesFragment, "TAG_FRAGMENT_FAVORITE");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Each NavItem.menuId must exist in the drawer menu. findItem returns null for a missing id,
     * and setChecked would then throw.
     */
    public final void uncheckNavItems(){
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        for (NavItem item : NavItem.values()) {
            menu.findItem(item.menuId).setChecked(false);
        }
    }
}
