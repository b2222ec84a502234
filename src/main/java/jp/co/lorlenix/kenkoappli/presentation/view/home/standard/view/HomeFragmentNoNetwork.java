/*
 * Fragment that inflates one of two no-network layouts, chosen by a boolean that newInstance
 * stores in its arguments.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Home content shown instead of the cards while there is no network connection, in the normal or
 * the Disney skin.
 */
public final class HomeFragmentNoNetwork extends Fragment {

    private static final String ARG_DISNEY = "Disney";

    /**
     * Create it through this factory: the flag goes into the arguments, so it survives the
     * fragment being recreated, and onCreateView reads it back.
     */
    public static Fragment newInstance(final boolean disney) {
        final Bundle args = new Bundle();
        args.putBoolean(ARG_DISNEY, disney);
        final Fragment fragment = new HomeFragmentNoNetwork();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final boolean disney = getArguments().getBoolean(ARG_DISNEY);
        final int layoutId = disney ? R.layout.home_fragment_no_network_disney : R.layout.home_fragment_no_network;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }
}
