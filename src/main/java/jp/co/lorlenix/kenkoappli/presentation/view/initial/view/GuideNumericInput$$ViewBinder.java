/*
 * Binds the title and value views of a GuideNumericInput, and routes clicks on the value view to
 * GuideNumericClickListener. The binder also keeps its own reference to the value view, so unbind
 * can drop it together with the target's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class GuideNumericInput$$ViewBinder implements ViewBinder<GuideNumericInput> {
  @Override
  public Unbinder bind(Finder finder, final GuideNumericInput target, Object source) {
    return new GuideNumericInput$$ViewBinder.GuideNumericInputUnbinder(target, finder, source);
  }

  static final class GuideNumericInputUnbinder implements Unbinder {
    private GuideNumericInput target;

    private View valueView;

    GuideNumericInputUnbinder(GuideNumericInput target, Finder finder, Object source) {
      this.target = target;

      target.mTitleView = finder.findRequiredViewAsType(source, R.id.guideNumericTitle, "field 'mTitleView'", TextView.class);
      // The value view is bound as a field and also opens the picker when clicked
      View valueView = finder.findRequiredView(source, R.id.guideNumericValue, "field 'mValueView' and method 'onClick'");
      // castView checks the view's type and throws on a mismatch. Its result is discarded, so the
      // plain cast below runs only after the check has passed.
      finder.castView(valueView, R.id.guideNumericValue, "field 'mValueView'");
      target.mValueView = (TextView) valueView;
      this.valueView = valueView;
      // Clicks go through GuideNumericClickListener, which receives both this binder and the
      // target.
      this.valueView.setOnClickListener(new GuideNumericClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitleView = null;
        target.mValueView = null;
        // Clearing the stored view as well means this binder holds no reference to the layout
        // afterwards.
        valueView = null;
        target = null;
    }
  }
}
