/*
 * Connects RiskCheckResultDialog to its layout by filling the message text field and wiring the
 * later and confirm buttons to listeners that call the dialog's handlers. unbind reverses this by
 * detaching the listeners and clearing references, so the views and the dialog can be released.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class RiskCheckResultDialog$$ViewBinder implements ViewBinder<RiskCheckResultDialog> {
  @Override public Unbinder bind(Finder finder, RiskCheckResultDialog target, Object source) {
    return new ResultViewBinding(target, finder, source);
  }

  static final class ResultViewBinding implements Unbinder {
    private RiskCheckResultDialog target;

    private View viewLater;
    private View viewConfirm;

    /**
     * Each required lookup throws if its id is missing from source, which the dialog passes as its
     * Dialog after setContentView.
     */
    ResultViewBinding(final RiskCheckResultDialog target, Finder finder, Object source) {
      this.target = target;

      target.mMessageView = finder.findRequiredViewAsType(source, R.id.gotoAdviceMessage, "field 'mMessageView'", TextView.class);
      viewLater = finder.findRequiredView(source, R.id.checkResultLater, "method 'onLaterClicked'");
      viewLater.setOnClickListener(new LaterClickListener(this, target));
      viewConfirm = finder.findRequiredView(source, R.id.checkResultConfirm, "method 'onConfirmClicked'");
      viewConfirm.setOnClickListener(new ConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mMessageView = null;
        viewLater.setOnClickListener(null);
        viewLater = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        target = null;
    }
  }
}
