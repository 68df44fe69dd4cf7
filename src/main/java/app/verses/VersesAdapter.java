/*
 * Binds each verse array to a row TextView showing its text, a line break, a dash and its author.
 * A tap goes from the row's click listener through the listener field, which is cast to
 * StateHolder, to its state's openVerse with the verse id from element 0.
 */
package app.verses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribera.bibleverses.R;

import java.util.List;

/**
 * Lists verses, each with its author; a tapped row opens its verse through the StateHolder.
 */
public class VersesAdapter extends RecyclerView.Adapter<VersesAdapter.VerseViewHolder> {

    public interface OnVerseClickListener {
    }

    public class VerseViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public VerseViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
            itemView.setOnClickListener(view -> {
                // NO_POSITION comes back while the row is being removed or before layout, so such
                // taps are dropped, as are taps made before a listener is set.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    ((StateHolder) listener).state.openVerse((Integer) verses.get(position)[0]);
                }
            });
        }
    }

    /**
     * Kept as passed in, not copied; row positions index straight into it, so the caller must not
     * change it without notifying the adapter.
     */
    public final List<Object[]> verses;
    public OnVerseClickListener listener;

    public VersesAdapter(List<Object[]> verses) {
        this.verses = verses;
    }

    @Override
    public VerseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VerseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.verse_row, parent, false));
    }

    @Override
    public void onBindViewHolder(VerseViewHolder holder, int position) {
        Object[] verse = verses.get(position);
        // For example {5, t, "Moses", false} shows t, then "— Moses" on the next line.
        holder.textView.setText(verse[1] + "\n— " + verse[2]);
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }
}
