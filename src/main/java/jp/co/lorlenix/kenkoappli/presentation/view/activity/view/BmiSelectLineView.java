package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical marker moved sideways to sit under the selected bar.
 */
public final class BmiSelectLineView extends View {

    /**
     * 移動前のこのViewの中心X座標
     */
    static float screenCenterX = -1;

    /**
     * screenCenterXを測ったときの画面幅(dp)
     */
    private static int measuredScreenWidthDp;

    /**
     * 選択された項目のX座標
     */
    private float selectionX = -1;


    public BmiSelectLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new screen width (such as after a rotation) needs the centre measured again; the
        // other pages of the same screen keep it.
        int screenWidthDp = getResources().getConfiguration().screenWidthDp;
        if (screenWidthDp != measuredScreenWidthDp) {
            measuredScreenWidthDp = screenWidthDp;
            screenCenterX = -1;
        }
        getViewTreeObserver().addOnPreDrawListener(new SelectLinePreDrawListener(this));
    }

    final void updateTranslation() {
        // Does nothing until both the selection and the centre are known; the pre-draw listener
        // tries again.
        if ((selectionX < 0f) || (screenCenterX < 0f)) {
            return;
        }
        setTranslationX(selectionX - screenCenterX);
    }

    /**
     * 選択されている項目のX座標を設定する
     *
     * @param selection 選択されている項目のX座標
     */
    void setSelection(float selection) {
        selectionX = selection;
        updateTranslation();
    }

}
