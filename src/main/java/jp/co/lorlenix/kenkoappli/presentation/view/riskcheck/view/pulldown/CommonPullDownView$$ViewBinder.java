/*
 * Wires the pull-down view to its layout. It looks up the R.id.editText view as textView and gives
 * it a click listener that opens the picker. It also looks up R.id.prefectureErrorMessage as
 * errorMessageView. The unbinder keeps the target and the clicked view so that unbind can detach
 * that listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

@SuppressWarnings("unused")
public final class CommonPullDownView$$ViewBinder implements ViewBinder<CommonPullDownView> {

  @Override
  public Unbinder bind(Finder finder,
                    final CommonPullDownView target, Object source) {
    return new PickerUnbinder(target, finder, source);
  }

  static final class PickerUnbinder implements Unbinder {
    private CommonPullDownView target;

    private View view;

    PickerUnbinder(final CommonPullDownView target,
                              Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookup: if source lacks this id, the error raised names this field and method in
      // its text.
      view = finder.findRequiredView(source, R.id.editText, "field 'textView' and method 'launchPicker'");
      target.textView = finder.castView(view, R.id.editText, "field 'textView'");
      this.view = view;
      view.setOnClickListener(new LaunchPickerClickListener(this, target));
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.prefectureErrorMessage, "field 'errorMessageView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
      // A second unbind fails here, because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.view.setOnClickListener(null);
      this.view = null;

      this.target = null;
    }
  }
}
