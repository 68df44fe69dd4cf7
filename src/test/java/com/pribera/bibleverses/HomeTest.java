/*
 * Checks Home's Next, Random and favourite toggle, a favourite that survives a restart opening its
 * id from a notification extra, the day's verse, and the id arithmetic behind Next and the day's
 * verse, against the 20 verses the asset provides.
 */
package com.pribera.bibleverses;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.verses.core.HomeFragment;
import app.verses.core.QuoteFilter;
import app.verses.core.QuoteProvider;
import app.verses.core.QuoteType;
import app.verses.core.TodaysQuoteFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    @Test
    public void nextRandomAndAFavouriteKeptAfterARestart() {
        launch();
        HomeFragment home = shown();
        int first = home.quoteId;
        tap(R.id.button_next);
        // Next wraps after the last of 20: a first id of 7 gives 8, and 20 gives 1.
        assertEquals(first % 20 + 1, home.quoteId);
        String next = text(R.id.quote_text);
        tap(R.id.button_random);
        // Random excludes the current verse, so the text must change.
        assertNotEquals(next, text(R.id.quote_text));
        assertTrue(text(R.id.quote_author).length() > 0);

        tap(R.id.favorite_toggle);
        int marked = home.quoteId;
        activity.finish();
        // The extra carries the id as a string; the test expects Home to open that verse with its
        // stored favourite flag.
        launch(new Intent().putExtra("BibleVersesNotification", String.valueOf(marked)));
        home = shown();
        assertEquals(marked, home.quoteId);
        assertTrue(home.favoriteToggle.isChecked());
    }

    @Test
    public void todaysVerseIsTheSameOnTwoOpenings() {
        launch();
        choose(R.id.nav_todaysquote);
        String verse = text(R.id.quote_text);
        choose(R.id.nav_home);
        choose(R.id.nav_todaysquote);
        assertEquals(verse, text(R.id.quote_text));
    }

    @Test
    public void nextAfterTheLastVerseIsTheFirst() {
        QuoteProvider provider = QuoteProvider.getInstance(RuntimeEnvironment.getApplication()).open();
        // The asset supplies 20 verses, ids 1 to 20.
        assertEquals(20, provider.count());
        assertEquals(1, provider.getQuote(20, QuoteType.NEXT_QUOTE, false, QuoteFilter.NO_FILTER, "")[0]);
        assertEquals(8, provider.getQuote(7, QuoteType.NEXT_QUOTE, false, QuoteFilter.NO_FILTER, "")[0]);
    }

    @Test
    public void theDaysVerseChangesWithTheDate() {
        // 00:05 and 23:55 fall on the same local day, while 00:05 the next day advances the count
        // by one, which with 20 verses always gives a different id.
        int morning = TodaysQuoteFragment.quoteIdOn(new GregorianCalendar(2026, Calendar.DECEMBER, 16, 0, 5), 20);
        assertEquals(morning, TodaysQuoteFragment.quoteIdOn(new GregorianCalendar(2026, Calendar.DECEMBER, 16, 23, 55), 20));
        assertNotEquals(morning, TodaysQuoteFragment.quoteIdOn(new GregorianCalendar(2026, Calendar.DECEMBER, 17, 0, 5), 20));
    }
}
