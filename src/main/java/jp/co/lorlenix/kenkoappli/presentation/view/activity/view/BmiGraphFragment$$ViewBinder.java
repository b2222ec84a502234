/*
 * Binds the four views of BmiGraphFragment by id: the bar container, the selection line, the
 * objective line graph and the objective icon. bind hands everything to an unbinder whose
 * constructor assigns each required view to the fragment's package-visible field. unbind nulls
 * those fields and the target, and throws IllegalStateException if it is called again after that.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewGroup;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BmiGraphFragment$$ViewBinder implements butterknife.internal.ViewBinder<BmiGraphFragment> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, BmiGraphFragment target, Object source) {
    return new BmiGraphFragmentUnbinder(target, finder, source);
  }

  private static final class BmiGraphFragmentUnbinder implements Unbinder {
    private BmiGraphFragment target;

    BmiGraphFragmentUnbinder(BmiGraphFragment target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mBarGraphContainer = finder.findRequiredViewAsType(source, R.id.bmiBarGraphContainer, "field 'mBarGraphContainer'", ViewGroup.class);
      target.mBmiSelectLineView = finder.findRequiredViewAsType(source, R.id.bmiSelectLineView, "field 'mBmiSelectLineView'", BmiSelectLineView.class);
      target.mBmiLineGraphView = finder.findRequiredViewAsType(source, R.id.bmiLineGraphView, "field 'mBmiLineGraphView'", BmiLineGraphView.class);
      target.mObjectiveBmiIcon = finder.findRequiredViewAsType(source, R.id.objectiveBmiIcon, "field 'mObjectiveBmiIcon'", ObjectiveBmiIcon.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is non-null only between construction and the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBarGraphContainer = null;
        target.mBmiSelectLineView = null;
        target.mBmiLineGraphView = null;
        target.mObjectiveBmiIcon = null;
        target = null;
    }
  }
}
