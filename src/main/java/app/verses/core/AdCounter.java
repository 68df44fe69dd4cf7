/*
 * HomeFragment increments count on every Next or Random and then calls listener, if one is set.
 */
package app.verses.core;

/**
 * Counts the user's actions between two interstitials.
 */
public class AdCounter {
    public static int count;
    public static AdListener listener;

    public interface AdListener {
        void onCountChanged();
    }
}
