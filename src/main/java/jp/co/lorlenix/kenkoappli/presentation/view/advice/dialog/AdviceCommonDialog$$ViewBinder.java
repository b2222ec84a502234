/*
 * Binds the close view shared by the advice dialogs for ButterKnife. bind returns a CloseBinder,
 * which finds the required R.id.dialog_close view and forwards its clicks to the dialog's close
 * method. Each dialog's own binder extends CloseBinder, so this wiring happens before its own
 * views are bound. unbind removes the listener and drops both references, and a second call
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AdviceCommonDialog$$ViewBinder<T extends AdviceCommonDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new CloseBinder<>(target, finder, source);
    }

    /**
     * ダイアログとして最低限の「閉じる」ボタンがバインドされたクラス。
     */
    public static class CloseBinder<T extends AdviceCommonDialog> implements Unbinder {
        protected T target;

        private View closeView;

        protected CloseBinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            View view;
            // findRequiredView fails when the layout lacks R.id.dialog_close, so every layout
            // bound through a CloseBinder must contain that view; the quoted text only names the
            // binding in the failure message.
            view = finder.findRequiredView(source, R.id.dialog_close, "method 'close'");
            closeView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View p0) {
                    target.close();
                }
            });
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            closeView.setOnClickListener(null);
            closeView = null;
            target = null;
        }
    }
}
