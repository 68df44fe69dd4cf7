package app.verses.core;

/**
 * The screens Back treats apart. MainActivity.openScreen compares ordinals: keep the order.
 */
public enum Screen {
    NONE, FAVORITES_RECYCLERVIEW, FAVORITE_FULLSCREEN
}
