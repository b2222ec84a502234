/*
 * A guide page with its own background and overlay drawables, no extra layout and a layout that is
 * not anchored to the bottom. A tap shows HowTo12Fragment, the next page in the chain 11, 12, 13,
 * 07.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.lorlenix.kenkoappli.R;

public final class HowTo11Fragment extends AbsPrmGuideFragment {
    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_11;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        // Null means this page adds no extra layout over its background.
        return null;
    }

    @Override
    protected Integer getOverlayImageResId() {
        return R.drawable.how_to_11_overlay;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    protected void onGuideClicked() {
        showFragment(new HowTo12Fragment());
    }
}
