/*
 * Holds the AuthorsFragment passed in by AuthorsFragment.onCreateView, which sets this object as
 * the adapter's author-tap listener.
 */
package app.verses;

import app.verses.core.AuthorsFragment;

/**
 * Tells AuthorsAdapter's rows which fragment lists the authors.
 */
public class AuthorClickHandler implements AuthorsAdapter.OnAuthorClickListener {
    public final AuthorsFragment fragment;

    public AuthorClickHandler(AuthorsFragment fragment) {
        this.fragment = fragment;
    }
}
