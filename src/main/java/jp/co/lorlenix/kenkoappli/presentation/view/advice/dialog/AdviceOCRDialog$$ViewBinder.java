/*
 * Binds the OCR dialog's views for ButterKnife. OcrBinder lets CloseBinder wire the close view,
 * then routes clicks on the required R.id.btn_photo view to the dialog's onClick without storing
 * the view in the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class AdviceOCRDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceOCRDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceOCRDialog target,
                         final Object source) {
        return new OcrBinder(target, finder, source);
    }

    static final class OcrBinder extends CloseBinder<AdviceOCRDialog> {

        private View photoView;

        OcrBinder(final AdviceOCRDialog target, final Finder finder, final Object source) {
            super(target, finder, source);

            View view;
            // If the layout lacks R.id.btn_photo, binding fails with a message naming the method
            // 'onClick'.
            view = finder.findRequiredView(source, R.id.btn_photo, "method 'onClick'");
            photoView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View p0) {
                    target.onClick();
                }
            });
        }
    }
}
