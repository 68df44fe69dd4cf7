/*
 * Finds its three views, connects the toggle and both buttons, then loads the first verse through
 * changeQuote, which every later change also goes through. quoteId is the state all handlers
 * share: changeQuote reads it to choose the next verse and overwrites it with the verse shown, and
 * the toggle writes the favourite flag for it.
 */
package app.verses.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pribera.bibleverses.R;

import app.verses.AboutFragment.ChangeMode;

/**
 * One verse with its author: the one of quoteId when that is set, else a random one. Next and
 * Random change it, each change counting for the ads, and the toggle marks it favourite.
 */
public class HomeFragment extends Fragment {
    /**
     * Zero or less means no verse has been chosen, so the first load is random; callers set it
     * before the view is created.
     */
    public int quoteId;
    public TextView quoteText;
    public TextView authorText;
    public CheckBox favoriteToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_fragment, container, false);
        quoteText = root.findViewById(R.id.quote_text);
        authorText = root.findViewById(R.id.quote_author);
        favoriteToggle = root.findViewById(R.id.favorite_toggle);
        // Every click writes the new checked state straight to the database for the verse
        // currently shown.
        favoriteToggle.setOnClickListener(view ->
                QuoteProvider.getInstance(getActivity()).open().setFavorite(quoteId, favoriteToggle.isChecked()));
        root.findViewById(R.id.button_next).setOnClickListener(view -> changeQuote(ChangeMode.CHANGE));
        root.findViewById(R.id.button_random).setOnClickListener(view -> changeQuote(ChangeMode.CHANGE_RANDOM));
        // Runs after the views are found, because changeQuote writes into them.
        changeQuote(ChangeMode.INITIALIZE);
        return root;
    }

    public void changeQuote(ChangeMode mode) {
        QuoteProvider provider = QuoteProvider.getInstance(getActivity()).open();
        Object[] quote = null;
        // CHANGE_RANDOM matches neither branch, so quote stays null and the random pick below
        // handles it.
        if (mode == ChangeMode.CHANGE) {
            quote = provider.getQuote(quoteId, QuoteType.NEXT_QUOTE, false, QuoteFilter.NO_FILTER, "");
        } else if (mode == ChangeMode.INITIALIZE && quoteId > 0) {
            quote = provider.getQuote(quoteId, QuoteType.QUOTE_BY_ID, false, QuoteFilter.NO_FILTER, "");
        }
        // An INITIALIZE with an unknown id also lands here; quoteId 99 with 20 verses gives a
        // random verse. otherThanId avoids repeating the current verse, and with quoteId 0 any
        // verse qualifies.
        if (quote == null) {
            quote = provider.getQuote(quoteId, QuoteType.RANDOM_QUOTE, true, QuoteFilter.NO_FILTER, "");
        }
        quoteId = (Integer) quote[0];
        quoteText.setText((String) quote[1]);
        authorText.setText((String) quote[2]);
        favoriteToggle.setChecked((Boolean) quote[3]);
        // Only user changes count toward the ads; the initial load does not.
        if (mode != ChangeMode.INITIALIZE) {
            AdCounter.count++;
            if (AdCounter.listener != null) {
                AdCounter.listener.onCountChanged();
            }
        }
    }
}
