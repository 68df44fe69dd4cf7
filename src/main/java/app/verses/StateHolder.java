/*
 * Wraps a VersesFragment so it can serve as a VersesAdapter verse click listener.
 */
package app.verses;

public class StateHolder implements VersesAdapter.OnVerseClickListener {
    public final VersesFragment state;

    public StateHolder(VersesFragment state) {
        this.state = state;
    }
}
