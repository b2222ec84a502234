package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewGroup;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the graph container, select line, target line and target icon by id.
 */
public final class BmiGraphFragment$$ViewBinder implements butterknife.a.i<BmiGraphFragment> {
  @Override public Unbinder a(butterknife.a.f_2 finder, BmiGraphFragment target, Object source) {
    return new BmiGraphFragmentUnbinder(target, finder, source);
  }

  private static final class BmiGraphFragmentUnbinder implements Unbinder {
    private BmiGraphFragment target;

    BmiGraphFragmentUnbinder(BmiGraphFragment target, butterknife.a.f_2 finder, Object source) {
      this.target = target;

      // Bars are added to this container in onCreateView, so it must be bound first.
      target.mBarGraphContainer = finder.b(source, R.id.bmiBarGraphContainer, "field 'mBarGraphContainer'", ViewGroup.class);
      target.mBmiSelectLineView = finder.b(source, R.id.bmiSelectLineView, "field 'mBmiSelectLineView'", BmiSelectLineView.class);
      target.mBmiLineGraphView = finder.b(source, R.id.bmiLineGraphView, "field 'mBmiLineGraphView'", BmiLineGraphView.class);
      target.mObjectiveBmiIcon = finder.b(source, R.id.objectiveBmiIcon, "field 'mObjectiveBmiIcon'", ObjectiveBmiIcon.class);
    }
  }
}
