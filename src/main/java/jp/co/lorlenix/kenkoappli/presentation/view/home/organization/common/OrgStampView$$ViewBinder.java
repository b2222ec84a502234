/*
 * Connects an OrgStampView to its inflated children by writing four child views, found by id,
 * straight into the view's package-private fields. bind returns an Unbinder that keeps the target.
 * unbind sets those fields and the target back to null, so a second unbind throws
 * IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgStampView$$ViewBinder implements ViewBinder<OrgStampView> {
  @Override public Unbinder bind(Finder finder, OrgStampView target, Object source) {
    return new OrgStampBindings(target, finder, source);
  }

  private static final class OrgStampBindings implements Unbinder {
    private OrgStampView target;

    OrgStampBindings(OrgStampView target, Finder finder, Object source) {
      this.target = target;

      // Each lookup uses the required-view form, so a layout missing one of these ids fails at
      // bind time rather than leaving a field null.
      target.mUpperDateView = finder.findRequiredViewAsType(source, R.id.orgStampDateUpper, "field 'mUpperDateView'", TextView.class);
      target.mLowerDateView = finder.findRequiredViewAsType(source, R.id.orgStampDateLower, "field 'mLowerDateView'", TextView.class);
      target.mStepValueView = finder.findRequiredViewAsType(source, R.id.orgStepValue, "field 'mStepValueView'", BitmapDigitsView.class);
      target.mAnimationView = finder.findRequiredViewAsType(source, R.id.orgFootPrint, "field 'mAnimationView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A cleared target marks bindings already released, so repeat unbinds are rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mUpperDateView = null;
        target.mLowerDateView = null;
        target.mStepValueView = null;
        target.mAnimationView = null;
        target = null;
    }
  }
}
