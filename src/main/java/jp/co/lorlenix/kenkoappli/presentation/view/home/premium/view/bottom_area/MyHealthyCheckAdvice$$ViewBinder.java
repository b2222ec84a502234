/*
 * Binds MyHealthyCheckAdvice to its inflated layout. bind returns a HealthyCheckBinding, which
 * fills the view's four widget fields by id and hooks the click overlay to onClicked. Calling
 * unbind on that binding reverses all of it, and it may be called only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MyHealthyCheckAdvice$$ViewBinder implements ViewBinder<MyHealthyCheckAdvice> {
  @Override
  public Unbinder bind(Finder finder, MyHealthyCheckAdvice target, Object source) {
    return new HealthyCheckBinding(target, finder, source);
  }

  static final class HealthyCheckBinding implements Unbinder {
    private MyHealthyCheckAdvice target;

    private View view;

    HealthyCheckBinding(final MyHealthyCheckAdvice target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView throws if the id is absent from source, and the quoted text names the
      // field in that error.
      target.mBackgroundView = finder.findRequiredView(source, R.id.healthCheckSubmittedContainer, "field 'mBackgroundView'");
      target.mHealthTypeIconView = finder.findRequiredViewAsType(source,
          R.id.healthCheckIcon, "field 'mHealthTypeIconView'", ImageView.class);
      target.mYearView = finder.findRequiredViewAsType(source, R.id.healthCheckYear, "field 'mYearView'", TextView.class);
      target.mHasDoneView = finder.findRequiredViewAsType(source, R.id.healthCheckHasDone, "field 'mHasDoneView'", TextView.class);
      // The overlay is kept in the binding rather than on the target, so unbind can detach its
      // listener.
      view = finder.findRequiredView(source, R.id.myHealthyCheckOnClickOverlay, "method 'onClicked'");
      view.setOnClickListener(new HealthyCheckClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag and is cleared last, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBackgroundView = null;
        target.mHealthTypeIconView = null;
        target.mYearView = null;
        target.mHasDoneView = null;
        view.setOnClickListener(null);
        view = null;
        target = null;
    }
  }
}
