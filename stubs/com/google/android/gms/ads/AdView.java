// Stand-in for the ads library's banner, no network: once loaded it shows a plain "Ad" bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import c.c.b.a.a.c_2;

/**
 * Ignores the request and fetches nothing; only fixed text appears.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** Loads the banner. */
    public void a(c_2 request) {
        setText("Ad");
    }
}
