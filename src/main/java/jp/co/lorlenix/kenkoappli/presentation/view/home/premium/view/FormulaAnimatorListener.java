/*
 * Brackets each run of CalorieListDialog's formula animation. Before the first frame, the image is
 * made visible so it can slide in. At the end, the dialog flips formulaVisible and the list's
 * vertical offset goes back to 0.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FormulaAnimatorListener extends AnimatorListenerAdapter {
    final CalorieListDialog dialog;

    FormulaAnimatorListener(CalorieListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.toggleFormulaVisibility();
        dialog.mCalorieListView.setTranslationY(0);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dialog.mFormulaImageView.setVisibility(View.VISIBLE);
    }
}
