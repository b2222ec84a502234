/*
 * Butter Knife binder that fills a StampView's container, three text fields and animation view
 * from the inflated stamp layout; unbind clears them. The binder and its binding are generic over
 * StampView subclasses, so one binder serves each skin subclass.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class StampView$$ViewBinder<T extends StampView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new StampViewBinding<>(target, finder, source);
  }

  /**
   * Protected and generic, so a binding for a StampView subclass can extend it and add its own
   * fields.
   */
  protected static class StampViewBinding<T extends StampView> implements Unbinder {
    protected T target;

    protected StampViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mContainer = finder.findRequiredView(source, R.id.stampContainer, "field 'mContainer'");
      // findRequiredViewAsType also checks that the found view is a TextView, and names the field
      // in the error when it is not.
      target.mDayOfWeekView = finder.findRequiredViewAsType(source, R.id.stampDayOfWeek, "field 'mDayOfWeekView'", TextView.class);
      target.mStepValueView = finder.findRequiredViewAsType(source, R.id.stampStepValue, "field 'mStepValueView'", TextView.class);
      target.mDateView = finder.findRequiredViewAsType(source, R.id.stampDate, "field 'mDateView'", TextView.class);
      target.mAnimationView = finder.findRequiredView(source, R.id.stampAnimationView, "field 'mAnimationView'");
    }

    @Override
    public void unbind() {
        // Rejects a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mContainer = null;
        target.mDayOfWeekView = null;
        target.mStepValueView = null;
        target.mDateView = null;
        target.mAnimationView = null;
        // After this, StampView.updateDate sees mStepValueView as null and returns early.
        target = null;
    }
  }
}
