/*
 * Exercises the Authors screen: the seven authors in order of first verse, a search that narrows
 * the list ignoring case and surrounding spaces, and a tap on an author and then on a verse
 * opening Home, with Back retracing both steps. The adapter's filter publishes its results on the
 * main looper after background work, so both helpers poll up to 500 times with 10 ms sleeps, about
 * five seconds, idling the looper on each pass.
 */
package com.pribera.bibleverses;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.verses.AuthorEntry;
import app.verses.VersesFragment;
import app.verses.core.AuthorsFragment;
import app.verses.core.HomeFragment;
import common.ui.AppGlobals;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AuthorsTest extends AppTest {

    private static ViewGroup rows(RecyclerView list) {
        // The list's first child, whose children are the rows the tests count and click.
        return (ViewGroup) list.getChildAt(0);
    }

    private static List<String> names(AuthorsFragment authors) {
        List<String> names = new ArrayList<>();
        for (AuthorEntry author : authors.authors) {
            names.add(author.name);
        }
        return names;
    }

    /** Types into the search view and waits until the filter has published the names expected. */
    private void search(String query, List<String> expected) throws InterruptedException {
        ((SearchView) AppGlobals.menu.findItem(R.id.search_id).getActionView()).setQuery(query, false);
        AuthorsFragment authors = shown();
        // Stops as soon as the names match; if time runs out, the assertion below reports it as a
        // mismatch.
        for (int i = 0; i < 500 && !names(authors).equals(expected); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(expected, names(authors));
    }

    /** Filters as the search does, waiting for the result. */
    private List<String> filter(AuthorsFragment authors, String query) throws InterruptedException {
        boolean[] done = {false};
        // The listener runs once the filter has published, setting the flag the loop waits on.
        authors.adapter.getFilter().filter(query, count -> done[0] = true);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            idle();
        }
        return names(authors);
    }

    @Test
    public void searchThenTapAnAuthorThenAVerseAndBackTwice() throws InterruptedException {
        launch();
        choose(R.id.nav_authors);
        AuthorsFragment authors = shown();
        RecyclerView list = (RecyclerView) authors.getView();
        // Seven authors have verses, so seven cards appear.
        assertEquals(7, rows(list).getChildCount());
        ViewGroup card = (ViewGroup) rows(list).getChildAt(0);
        assertEquals("Moses", ((TextView) card.findViewById(R.id.viewAuthorName)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.author_card_bg_image)).getDrawable());

        List<String> all = names(authors);
        // Paul is the only name containing "pau".
        search("pau", List.of("Paul"));
        assertEquals(1, rows(list).getChildCount());
        // An empty query restores the full list captured before searching.
        search("", all);
        assertEquals(7, rows(list).getChildCount());
        search("pau", List.of("Paul"));
        rows(list).getChildAt(0).performClick();
        idle();

        VersesFragment verses = shown();
        assertEquals("Paul", verses.authorName);
        ViewGroup verseRows = rows(verses.holder.recyclerView);
        assertEquals(3, verseRows.getChildCount());
        // Row text is the verse, a line break and the author, so Home's text must be a prefix of
        // it.
        String verse = ((TextView) verseRows.getChildAt(1)).getText().toString();
        verseRows.getChildAt(1).performClick();
        idle();
        HomeFragment home = shown();
        assertTrue(verse.startsWith(home.quoteText.getText().toString()));

        // The two Backs must undo both steps, leaving the authors list shown.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof AuthorsFragment);
    }

    @Test
    public void filterIgnoresCaseAndSpacesAndAnEmptyQueryShowsAll() throws InterruptedException {
        launch();
        choose(R.id.nav_authors);
        AuthorsFragment authors = shown();
        List<String> all = names(authors);
        assertEquals(List.of("Moses", "David", "Solomon", "Isaiah", "Matthew", "John", "Paul"), all);
        assertEquals(List.of("John"), filter(authors, "  JOHN "));
        // Both names contain "mo", Solomon's in the middle of the word, and keep their original
        // order.
        assertEquals(List.of("Moses", "Solomon"), filter(authors, "mo"));
        assertEquals(List.of(), filter(authors, "Peter"));
        // An empty result leaves no rows.
        assertEquals(0, rows((RecyclerView) authors.getView()).getChildCount());
        assertEquals(all, filter(authors, ""));
        // A query of spaces alone counts as empty and shows every author.
        assertEquals(all, filter(authors, "   "));
    }
}
