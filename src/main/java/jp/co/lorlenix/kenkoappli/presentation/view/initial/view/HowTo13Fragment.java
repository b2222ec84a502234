/*
 * The third page of the how-to chain, with fixed background and overlay drawables and no extra
 * layout. Tapping it moves on to HowTo07Fragment, which ends the chain.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.lorlenix.kenkoappli.R;

public final class HowTo13Fragment extends AbsPrmGuideFragment {

    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_13;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        // No extra layout is placed on this page.
        return null;
    }

    @Override
    protected Integer getOverlayImageResId() {
        return R.drawable.how_to_13_overlay;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    protected void onGuideClicked() {
        showFragment(new HowTo07Fragment());
    }
}
