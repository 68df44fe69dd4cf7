/*
 * Shows all authors in a RecyclerView and connects the toolbar search to the adapter's filter.
 * Author taps go to an AuthorClickHandler holding this fragment. The query listener reads the
 * adapter field on each keystroke, so it always filters the adapter built by the latest
 * onCreateView.
 */
package app.verses.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pribera.bibleverses.R;

import app.verses.AuthorClickHandler;
import app.verses.AuthorData;
import app.verses.AuthorEntry;
import app.verses.AuthorsAdapter;
import app.verses.MenuMode;
import common.ui.AppGlobals;

import java.util.ArrayList;

/**
 * The authors, searchable by name; tapping one opens that author's verses.
 */
public class AuthorsFragment extends Fragment {
    /** The authors shown, filtered in place by the search. */
    public ArrayList<AuthorEntry> authors;
    public AuthorsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android never calls onCreateOptionsMenu for this fragment and no search
        // item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        authors = AuthorData.getAuthors(getActivity());
        adapter = new AuthorsAdapter(getActivity(), authors);
        adapter.listener = new AuthorClickHandler(this);
        RecyclerView list = new RecyclerView(getActivity(), null);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Stored before inflating, so the setMenuMode call at the end, and the tests, can reach
        // the items.
        AppGlobals.menu = menu;
        inflater.inflate(R.menu.menu, menu);
        SearchView search = (SearchView) menu.findItem(R.id.search_id).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling; the list has
                // already been filtered by the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Filter.filter works asynchronously, so the list changes when the filter
                // publishes its results, not during this call.
                adapter.getFilter().filter(text);
                return true;
            }
        });
        // Hides every other menu item and leaves search visible.
        AppGlobals.setMenuMode(MenuMode.SHOW_SEARCH);
    }
}
