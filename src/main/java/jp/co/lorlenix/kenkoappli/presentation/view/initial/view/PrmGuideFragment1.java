/*
 * First premium guide page, which supplies its background and overlay drawables to
 * AbsPrmGuideFragment. A guide click opens PremiumGuideDialogFragment, and closing that dialog
 * moves on to PrmGuideFragment2.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class PrmGuideFragment1 extends AbsPrmGuideFragment {

    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_01;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        return null;
    }

    @Override
    protected boolean isBottomLayout() {
        return true;
    }

    @Override
    protected Integer getOverlayImageResId() {
        return R.drawable.how_to_01_overlay;
    }

    @Override
    protected void onGuideClicked() {
        final PremiumGuideDialogFragment dialog = new PremiumGuideDialogFragment();
        // The close callback passes false, so this path always leads to PrmGuideFragment2.
        dialog.onClosed = () -> navigateNext(false);
        ((BaseActivity) getActivity()).showFragment(dialog);
    }

    /**
     * For example, navigateNext(true) while CoreDelegate.isProfileEnabled() is false shows
     * HowTo07Fragment.
     */
    void navigateNext(boolean skipInitialAction) {
        // Skipping goes straight to one of the how-to screens, otherwise to the next guide page
        showFragment(skipInitialAction
                ? CoreDelegate.isProfileEnabled() ? new HowTo11Fragment() : new HowTo07Fragment()
                : new PrmGuideFragment2());
    }
}
