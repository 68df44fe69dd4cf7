/*
 * Marks two verses favourite from Home, checks the favourites list and its empty-state label,
 * opens one verse full screen, unmarks it there, and checks that Back shows the list again without
 * it.
 */
package com.pribera.bibleverses;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import app.verses.core.FavoritesFragment;
import app.verses.core.HomeFragment;
import app.verses.core.Screen;
import common.ui.AppGlobals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FavoritesTest extends AppTest {

    private ViewGroup rows() {
        FavoritesFragment favorites = shown();
        return (ViewGroup) favorites.holder.recyclerView.getChildAt(0);
    }

    @Test
    public void listFullScreenUnmarkAndBack() {
        launch();
        choose(R.id.nav_favorites);
        // With no favourites yet, the label shows and the list is empty.
        assertTrue(activity.findViewById(R.id.verses_label).isShown());
        assertEquals(0, rows().getChildCount());

        choose(R.id.nav_home);
        // Marks the first verse, moves to the next and marks that one too.
        tap(R.id.favorite_toggle);
        tap(R.id.button_next);
        tap(R.id.favorite_toggle);
        choose(R.id.nav_favorites);
        assertEquals(2, rows().getChildCount());
        assertTrue(!activity.findViewById(R.id.verses_label).isShown());

        String verse = ((TextView) rows().getChildAt(0)).getText().toString();
        rows().getChildAt(0).performClick();
        idle();
        assertTrue(shown() instanceof HomeFragment);
        assertTrue(verse.startsWith(text(R.id.quote_text)));
        // FavoritesFragment.openVerse records this after opening Home.
        assertEquals(Screen.FAVORITE_FULLSCREEN, AppGlobals.screen);

        tap(R.id.favorite_toggle);
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof FavoritesFragment);
        // The list is queried again on return, so the unmarked verse is gone.
        assertEquals(1, rows().getChildCount());
        assertTrue(!verse.equals(((TextView) rows().getChildAt(0)).getText().toString()));
    }
}
