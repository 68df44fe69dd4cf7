/*
 * Backs a filterable RecyclerView of author cards. The constructor keeps the caller's list as the
 * displayed list and loads the full set from AuthorData as the search source. The Filter matches
 * against the full set, rewrites the displayed list in place, then refreshes the view. Tapping a
 * card looks up the author at that position in the click handler's fragment and opens a
 * VersesFragment for that author, adding it to the back stack.
 */
package app.verses;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribera.bibleverses.R;

import java.util.ArrayList;

public class AuthorsAdapter extends RecyclerView.Adapter<AuthorsAdapter.AuthorViewHolder> implements Filterable {

    public static class AuthorViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView nameView;

        public AuthorViewHolder(View itemView, final OnAuthorClickListener listener) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.viewAuthorName);
            imageView = (ImageView) itemView.findViewById(R.id.author_card_bg_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is captured when the holder is created, so a listener assigned
                    // to the adapter later never reaches holders that already exist.
                    if(listener != null){
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while an item is being removed or
                        // has not been laid out yet, so such clicks are ignored.
                        if(position!=RecyclerView.NO_POSITION){
                            // Open the verses of the clicked author
                            AuthorClickHandler handler = (AuthorClickHandler) listener;
                            VersesFragment versesFragment = new VersesFragment();
                            String authorName = handler.fragment.authors.get(position).name;
                            ListType listType = ListType.BY_AUTHOR;
                            versesFragment.authorName = authorName;
                            versesFragment.listType = listType;
                            versesFragment.openedFromAuthor = Boolean.TRUE;
                            FragmentManager fragmentManager = handler.fragment.getFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.fragment_container, versesFragment, "TagFragStackAuthor");
                            // Added to the back stack so that Back returns to the author list.
                            transaction.addToBackStack("TagFragStackAuthor");
                            transaction.commit();
                        }
                    }
                }
            });
        }
    }

    public ArrayList<AuthorEntry> allAuthors;
    public ArrayList<AuthorEntry> authors = new ArrayList<>();
    public OnAuthorClickListener listener;
    public Context context;
    public Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<AuthorEntry> filteredAuthors = new ArrayList<>();
            // A null or empty query restores every author. A query of only spaces passes this
            // check but trims to "", which every name contains, so it also returns all authors.
            if(charSequence == null || charSequence.length() == 0){
                filteredAuthors.addAll(allAuthors);
            } else {
                // Both sides are lowercased, so the query "PAUL" matches the name "Paul". Trimming
                // applies only to the query.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for(AuthorEntry author : allAuthors) {
                    if(author.name.toLowerCase().contains(filterPattern)){
                        filteredAuthors.add(author);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredAuthors;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // This is the same list object that was passed to the constructor, so clearing and
            // refilling it also changes the caller's list.
            authors.clear();
            authors.addAll((ArrayList<AuthorEntry>)filterResults.values);
            notifyDataSetChanged();
        }
    };

    public interface OnAuthorClickListener {

    }

    public AuthorsAdapter(Context context, ArrayList<AuthorEntry> authors) {
        this.authors = authors;
        allAuthors = AuthorData.getAuthors(context);
        this.context = context;
    }

    //inflating view
    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.authors_card, parent, false);
        AuthorViewHolder evh = new AuthorViewHolder(itemView, listener);
        return evh;
    }

    //assigning values to views
    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        AuthorEntry currentEntry = authors.get(position);
        // The font is loaded from assets and applied on every bind, so recycled holders always
        // show it.
        Typeface myType = Typeface.createFromAsset(context.getAssets(), "fonts/garamondeb.ttf");
        holder.nameView.setTypeface(myType);
        holder.nameView.setText(currentEntry.name);
        holder.imageView.setImageResource(currentEntry.imageRes);
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }

    public Filter getFilter() {
        return filter;
    }
}
