/*
 * The where clause keeps only favourite rows for FAVORITES_ONLY and lets any other value through.
 */
package app.verses.core;

public enum QuoteFilter {
    NO_FILTER, FAVORITES_ONLY
}
