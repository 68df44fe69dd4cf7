/*
 * Inflates a list with an empty-state label, fills it from loadVerses and sends taps through a
 * StateHolder wrapping this fragment. Subclasses change what is listed by overriding loadVerses
 * and add steps around openVerse. Every onCreateView queries the database again, so a view rebuilt
 * on return from the back stack shows current data.
 */
package app.verses;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribera.bibleverses.R;

import app.verses.core.HomeFragment;
import app.verses.core.QuoteFilter;
import app.verses.core.QuoteProvider;

import java.util.List;

/**
 * A list of verses, an author's as AuthorsAdapter opens it; a tapped verse opens on Home.
 */
public class VersesFragment extends Fragment {
    /**
     * Null or empty lists every author's verses, because the where clause adds an author condition
     * only for a non-empty name.
     */
    public String authorName;
    public ListType listType;
    public Boolean openedFromAuthor;
    public RecyclerHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.verses_fragment, container, false);
        holder = new RecyclerHolder(root.findViewById(R.id.verses_list), root.findViewById(R.id.verses_label));
        List<Object[]> verses = loadVerses();
        VersesAdapter adapter = new VersesAdapter(verses);
        adapter.listener = new StateHolder(this);
        holder.recyclerView.setAdapter(adapter);
        // The label is shown only when the query returned no verses.
        holder.label.setVisibility(verses.isEmpty() ? View.VISIBLE : View.GONE);
        return root;
    }

    /** The verses listed. */
    public List<Object[]> loadVerses() {
        return QuoteProvider.getInstance(getActivity()).open().getQuotes(QuoteFilter.NO_FILTER, authorName);
    }

    /** Shows the verse on Home, on the back stack. */
    public void openVerse(int id) {
        HomeFragment homeFragment = new HomeFragment();
        // Set before the transaction, so HomeFragment's first changeQuote loads this id instead of
        // a random verse.
        homeFragment.quoteId = id;
        // The back stack entry lets Back pop Home and rebuild this list.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, homeFragment, null).addToBackStack(null).commit();
    }
}
