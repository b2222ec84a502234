/*
 * The second page of the how-to chain. It sets its background and overlay drawables, adds no extra
 * layout and is not bottom-anchored. Tapping it advances to HowTo13Fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.lorlenix.kenkoappli.R;

public final class HowTo12Fragment extends AbsPrmGuideFragment {

    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_12;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        // Returning null leaves the page with only its background and overlay.
        return null;
    }

    @Override
    protected Integer getOverlayImageResId() {
        return R.drawable.how_to_12_overlay;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    protected void onGuideClicked() {
        showFragment(new HowTo13Fragment());
    }
}
