/*
 * Selects the page's latest selectable bar once, on the first pre-draw after the fragment's view
 * is built, when bar positions are known, then removes itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.View;
import android.view.ViewTreeObserver;

class GraphPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final BmiGraphFragment fragment;
    final View rootView;

    GraphPreDrawListener(BmiGraphFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public boolean onPreDraw() {
        fragment.clickLastSelectableBar();
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
