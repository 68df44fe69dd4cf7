/*
 * Reuses VersesFragment's list but queries by quoteFilter and selection, and records
 * FAVORITE_FULLSCREEN in AppGlobals once the verse has opened.
 */
package app.verses.core;

import app.verses.VersesFragment;
import common.ui.AppGlobals;

import java.util.List;

/**
 * The verses the filter lets through, favourites as MainActivity opens it; a tapped one shows full
 * screen, and Back from there opens the list again.
 */
public class FavoritesFragment extends VersesFragment {
    public String selection;
    /**
     * Any value other than FAVORITES_ONLY, null included, lists all verses.
     */
    public QuoteFilter quoteFilter;
    public Boolean permalink;

    @Override
    public List<Object[]> loadVerses() {
        return QuoteProvider.getInstance(getActivity()).open().getQuotes(quoteFilter, selection);
    }

    @Override
    public void openVerse(int id) {
        super.openVerse(id);
        AppGlobals.screen = Screen.FAVORITE_FULLSCREEN;
    }
}
