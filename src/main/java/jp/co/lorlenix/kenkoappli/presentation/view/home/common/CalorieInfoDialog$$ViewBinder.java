/*
 * Connects a CalorieInfoDialog to its inflated view. bind returns a DialogUnbinder whose
 * constructor finds the calorie list container and the close button in the source, stores the
 * container on the dialog's field and attaches a CloseClickListener to the button. unbind undoes
 * this by clearing the dialog field, the listener and its own references, so it can run only once
 * per binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * {@link CalorieInfoDialog} 内の各部品のインジェクト用クラス(ButterKnife).
 */
public final class CalorieInfoDialog$$ViewBinder implements ViewBinder<CalorieInfoDialog> {
    @Override
    public Unbinder bind(final Finder finder, final CalorieInfoDialog target, final Object source) {
        return new DialogUnbinder(target, finder, source);
    }

    /**
     * インジェクション仕込み済みのオブジェクト.
     */
    static final class DialogUnbinder implements Unbinder {
        /**
         * 操作クリック(閉じるボタン).
         */
        private View closeButton;
        /**
         * 操作対象.
         */
        private CalorieInfoDialog dialog;

        /**
         * Both lookups are required ones, and the quoted text names the field or method they
         * serve.
         */
        DialogUnbinder(final CalorieInfoDialog target, final Finder finder, final Object source) {
            dialog = target;

            // カロリーメニュー一覧.
            target.mCalorieContainer = finder.findRequiredViewAsType(source, R.id.calorieListContainer, "field 'mCalorieContainer'", ViewGroup.class);

            // [閉じる]ボタン押下時の動作.
            closeButton = finder.findRequiredView(source, R.id.calorieDialogClose, "method 'close'");
            closeButton.setOnClickListener(new CloseClickListener(this, target));
        }

        @Override
        public void unbind() {
            // Cleared first, while dialog is still set, so the fragment no longer holds the
            // container view.
            dialog.mCalorieContainer = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            dialog = null;
        }
    }
}
