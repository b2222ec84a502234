/*
 * Slides the selected-steps view sideways so that its center lines up with the target center
 * stored on it. It then shows the view and unregisters itself, so it runs once per registration.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.view.View;
import android.view.ViewTreeObserver;

class SelectedStepsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final SelectedStepsView view;

    //------------------

    SelectedStepsPreDrawListener(SelectedStepsView _v) {
        view = _v;
    }

    //------------------

    @Override
    public boolean onPreDraw() {
        // レイアウトの再調整を可能にするため、前回の調整値を初期化する
        view.setTranslationX(0);
        // View の中点が対象領域の中心線に重なるように再配置する
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        final float posStartX = location[0] + view.getWidth() / 2F; // x : X 座標
        // All values are in screen coordinates: a left edge of 100 and a width of 60 give 130, and
        // a target of 200 gives a translation of 70, so targetCenterX must be in screen space.
        final float length = view.targetCenterX - posStartX;
        view.setTranslationX(length);
        // 位置を変更した後に、改めて表示する
        view.setVisibility(View.VISIBLE);
        // この Listener を一旦終了化する
        final ViewTreeObserver vto = view.getViewTreeObserver();
        vto.removeOnPreDrawListener(this);
        return true;
    }
}
