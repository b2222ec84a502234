/*
 * Binds the four child views of MyHealthCheckAdviceButton by resource id and clears them again.
 * bind returns an unbinder whose constructor looks up each required view in the source and stores
 * it in the target's package-visible field; unbind sets those fields back to null. The unbinder
 * holds the target only until unbind, so unbind works once and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MyHealthCheckAdviceButton$$ViewBinder implements ViewBinder<MyHealthCheckAdviceButton> {
  @Override
  public Unbinder bind(Finder finder, MyHealthCheckAdviceButton target, Object source) {
    return new MyHealthCheckAdviceUnbinder(target, finder, source);
  }

  private static final class MyHealthCheckAdviceUnbinder implements Unbinder {
    private MyHealthCheckAdviceButton target;

    /*package*/ MyHealthCheckAdviceUnbinder(final MyHealthCheckAdviceButton target,
                               Finder finder, Object source) {
      this.target = target;

      // findRequiredView is untyped, so mBackgroundImage gets a plain View; Butter Knife fails
      // here if the id is absent from the source.
      target.mBackgroundImage = finder.findRequiredView(source, R.id.stdMyHealthCheckAdviceImage, "field 'mBackgroundImage'");
      target.mHealthTypeIcon = finder.findRequiredViewAsType(source, R.id.stdHealthTypeIcon, "field 'mHealthTypeIcon'", ImageView.class);
      target.mHealthCheckedYear = finder.findRequiredViewAsType(source, R.id.stdHealthCheckedYear, "field 'mHealthCheckedYear'", TextView.class);
      target.mHealthCheckDone = finder.findRequiredViewAsType(source, R.id.stdHealthCheckedDone, "field 'mHealthCheckDone'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled at the end of unbind, so a repeated call lands here instead of silently
        // rebinding nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBackgroundImage = null;
        target.mHealthTypeIcon = null;
        target.mHealthCheckedYear = null;
        target.mHealthCheckDone = null;
        // Dropping the target releases the view so the unbinder no longer keeps it reachable.
        target = null;
    }
  }
}
