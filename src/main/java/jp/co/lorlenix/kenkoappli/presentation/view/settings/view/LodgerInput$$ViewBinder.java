/*
 * ButterKnife binder for LodgerInput. It binds the required lodgerText view to valueView and sends
 * its taps to LodgerInputClickListener. unbind clears the field and the click listener, and it can
 * run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the value text of R.layout.settings_view_lodger_input; tapping it opens the picker.
 */
public final class LodgerInput$$ViewBinder implements ViewBinder<LodgerInput> {
  @Override
  public Unbinder bind(final Finder finder, final LodgerInput target, final Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  static final class InnerUnbinder implements Unbinder {
    private LodgerInput target;

    private View valueClickView;

    InnerUnbinder(final LodgerInput target, final Finder finder, final Object source) {
      this.target = target;

      // Throws if the layout has no R.id.lodgerText, and the message names the field and the
      // method that need it.
      final View view = finder.findRequiredView(source, R.id.lodgerText, "field 'valueView' and method 'launchPicker'");
      target.valueView = finder.castView(view, R.id.lodgerText, "field 'valueView'");
      // Kept so that unbind can still detach the click listener after target.valueView has been
      // set to null.
      valueClickView = view;
      view.setOnClickListener(new LodgerInputClickListener(this, target));
    }

    @Override
    public void unbind() {
      final LodgerInput target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.valueView = null;
      valueClickView.setOnClickListener(null);
      valueClickView = null;
    }
  }
}
