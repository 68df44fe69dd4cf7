/*
 * getQuote switches on these; any value other than the first two goes to its random branch.
 */
package app.verses.core;

/**
 * Which verse QuoteProvider.getQuote picks.
 */
public enum QuoteType {
    /** The verse with the given id. */
    QUOTE_BY_ID,
    /** The verse after the given id, the first after the last. */
    NEXT_QUOTE,
    RANDOM_QUOTE
}
