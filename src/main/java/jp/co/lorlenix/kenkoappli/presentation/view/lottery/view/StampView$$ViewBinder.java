/*
 * Fills StampView's three view fields from the inflated stamp layout and clears them again on
 * unbind. bind creates the unbinder, and its constructor does the lookups, so the fields are set
 * as soon as bind returns. The required-view lookups fail if an id is missing from the layout. Two
 * of the lookups also check that the view is a TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class StampView$$ViewBinder implements ViewBinder<StampView> {
  @Override
  public Unbinder bind(Finder finder, StampView target, Object source) {
    return new StampViewUnbinder(target, finder, source);
  }

  private static final class StampViewUnbinder
      implements Unbinder {
    private StampView target;

    StampViewUnbinder(StampView target, Finder finder, Object source) {
      this.target = target;

      target.stampContainer = finder.findRequiredView(source, R.id.lotteryStampContainer, "field 'stampContainer'");
      target.stepsTextView = finder.findRequiredViewAsType(source, R.id.lotteryStampText, "field 'stepsTextView'", TextView.class);
      target.recDateView = finder.findRequiredViewAsType(source, R.id.lotteryStampDate, "field 'recDateView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding works only once, because target is nulled at the end and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.stampContainer = null;
        target.stepsTextView = null;
        target.recDateView = null;
        target = null;
    }
  }
}
