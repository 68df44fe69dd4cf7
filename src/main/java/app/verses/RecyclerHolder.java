/*
 * Pairs a RecyclerView with its TextView label so the two travel together as one object.
 */
package app.verses;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder {
    public RecyclerView recyclerView;
    public TextView label;

    public RecyclerHolder(RecyclerView recyclerView, TextView label) {
        this.recyclerView = recyclerView;
        this.label = label;
    }
}
