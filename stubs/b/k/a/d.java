// Stand-in for the support library's Fragment: hands on to android.app.Fragment.
package b.k.a;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class d extends android.app.Fragment {
    /** The fragment manager this fragment is in. */
    public j s;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        s = new j(getFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    /** Creates the view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Creates the fragment. */
    public void a(Bundle savedInstanceState) {
    }

    /** Creates the options menu. */
    public void a(Menu menu, MenuInflater inflater) {
    }

    /** Has an options menu. */
    public void a(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public Activity e() {
        return getActivity();
    }

    public Resources n() {
        return getResources();
    }

    public String a(int resId) {
        return getString(resId);
    }
}
