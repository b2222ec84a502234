/*
 * Computes a bar's geometry the first time its view is about to draw, once its size is known, and
 * writes the center, bottom, left and right into the view's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

class OrgBarViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final OrgBarView view;
    final Context context;

    //------------------

    OrgBarViewPreDrawListener(OrgBarView view, Context context) {
        this.view = view;
        this.context = context;
    }

    //------------------

    @Override
    public boolean onPreDraw() {
        view.centerOffset = view.getWidth() / 2F;
        view.bottom = view.getHeight();
        // The bar is 20 dp wide and centered: a view 100 px wide with a dpToPx result of 40 gives
        // a center of 50, left 30 and right 70.
        final int barWidth = ViewUtils.dpToPx(context, 20F);
        float v = view.centerOffset - barWidth / 2F;
        view.left = v;
        view.right = v + barWidth;
        // Removing itself makes this run once, and returning true lets the frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
