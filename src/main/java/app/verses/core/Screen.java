/*
 * Held in AppGlobals.screen; FavoritesFragment sets FAVORITE_FULLSCREEN, and the tests reset it to
 * NONE.
 */
package app.verses.core;

/**
 * The screens Back treats apart.
 */
public enum Screen {
    NONE, FAVORITES_RECYCLERVIEW, FAVORITE_FULLSCREEN
}
