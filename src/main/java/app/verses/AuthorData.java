/*
 * Builds the author list from QuoteProvider's distinct authors, pairing each name with the
 * drawable resource named "author_" followed by the lowercased name, e.g. "Paul" looks up
 * author_paul.
 */
package app.verses;

import android.content.Context;

import app.verses.core.QuoteProvider;

import java.util.ArrayList;

public class AuthorData {
    /** The authors of the verses in the order of their first verse, each with its image author_name. */
    public static ArrayList<AuthorEntry> getAuthors(Context context) {
        ArrayList<AuthorEntry> authors = new ArrayList<>();
        for (String name : QuoteProvider.getInstance(context).open().getAuthors()) {
            String fileName = "author_" + name.toLowerCase();
            // getIdentifier returns 0 when no drawable has that name, and the entry then holds 0
            // as its image.
            int image = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            authors.add(new AuthorEntry(fileName, image, name));
        }
        return authors;
    }
}
