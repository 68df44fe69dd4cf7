/*
 * Shows the app's about screen. When the view is created it reads the chosen background image name
 * from default shared preferences, resolves it to a drawable, and fills a text view with HTML text
 * whose link can be tapped. onCreate turns on options-menu callbacks. onCreateOptionsMenu then
 * inflates the app menu into the menu kept in AppGlobals and hides every item through
 * AppGlobals.setMenuMode.
 */
package app.verses;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.pribera.bibleverses.R;

import common.ui.AppGlobals;

public class AboutFragment extends Fragment  {
    public RelativeLayout aboutLayout;
    public SharedPreferences prefs;

    public enum ChangeMode {
        INITIALIZE, CHANGE, CHANGE_RANDOM
    }

    public TextView aboutTextView;
    public AboutFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.about_fragment, container, false);
        aboutLayout = (RelativeLayout) rootView.findViewById(R.id.layout_about_us);
        AboutFragment.ChangeMode changeMode = AboutFragment.ChangeMode.INITIALIZE;
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        String bgImageName = prefs.getString(getString(R.string.background_image), "appbg1");
        // getIdentifier looks up the stored name among this package's drawables and returns 0 when
        // no drawable has that name.
        int backgroundId = getResources().getIdentifier(bgImageName, "drawable",
                getActivity().getPackageName());

        aboutLayout.setBackgroundResource(backgroundId);

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = settings.edit();
        int numberofTimesLaunched = settings.getInt("numberofLaunches", 1);

        // Falls back to the default background when the lookup returned 0, because
        // setBackgroundResource(0) above left the layout with no background.
        if (backgroundId == 0) {
            aboutLayout.setBackgroundResource(R.drawable.appbg1);
        }

        aboutTextView = (TextView) rootView.findViewById(R.id.textViewAbout);
        String a="";
        String aMan = "";
        a += "The <b>Holy Bible Verses App</b> is a collection of popular verses, sacred texts and scriptures that is a source of divine inspiration."
        ;
        aMan += "<br><br>Version 2.0.12<br><br>App developed by Sample Studio, <br>Visit us at sample-studio.example<br><br><b><a href=\"https://play.google.com/store/apps/developer?id=Sample+Studio\">Click Here for More Apps</a></b>";

        a +=aMan;
        Spanned spanned = null;
        // Html.fromHtml with a flags argument exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(a, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(a);
        }

        aboutTextView.setText(spanned);
        // Without LinkMovementMethod the anchor in the HTML would be styled as a link, but taps on
        // it would not open it.
        aboutTextView.setMovementMethod(LinkMovementMethod.getInstance());

        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Menu m = AppGlobals.menu;
        if(m == null){
            if(AppGlobals.menu == null){
                // Only the first menu offered is stored. Later calls inflate into that stored menu
                // rather than the one passed in.
                AppGlobals.menu = menu;
            }
        }
        inflater.inflate(R.menu.menu, AppGlobals.menu);
        MenuItem mSearchItem = AppGlobals.menu.findItem(R.id.search_id);

        SearchView search = (SearchView) mSearchItem.getActionView();
        AppGlobals.setMenuMode(MenuMode.HIDE_ALL);
    }


}
