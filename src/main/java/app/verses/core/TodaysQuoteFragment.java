/*
 * Derives quoteId from the date and the verse count before HomeFragment builds the view, so the
 * inherited first load shows that verse. Next and Random are then hidden, which keeps the verse
 * fixed for the day.
 */
package app.verses.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribera.bibleverses.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The day's verse: the same all day, the next one the day after.
 */
public class TodaysQuoteFragment extends HomeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quoteId = quoteIdOn(Calendar.getInstance(), QuoteProvider.getInstance(getActivity()).open().count());
        View root = super.onCreateView(inflater, container, savedInstanceState);
        root.findViewById(R.id.button_next).setVisibility(View.GONE);
        root.findViewById(R.id.button_random).setVisibility(View.GONE);
        return root;
    }

    /** The id of the verse of the given day, out of count verses. */
    public static int quoteIdOn(Calendar day, int count) {
        // Adding the zone and daylight offsets makes the day boundary fall at local midnight
        // rather than UTC midnight.
        long localMillis = day.getTimeInMillis() + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET);
        // Yields 1 to count and moves one step each day: day 20000 with 20 verses gives 20000 % 20
        // + 1 = 1, and the next day gives 2. count must be above zero.
        return (int) (TimeUnit.MILLISECONDS.toDays(localMillis) % count) + 1;
    }
}
