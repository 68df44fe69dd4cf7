/*
 * AppGlobals.setMenuMode hides every item for HIDE_ALL and all but the search item for
 * SHOW_SEARCH.
 */
package app.verses;

/**
 * Which items of the shared options menu show.
 */
public enum MenuMode {
    HIDE_ALL, SHOW_SEARCH
}
