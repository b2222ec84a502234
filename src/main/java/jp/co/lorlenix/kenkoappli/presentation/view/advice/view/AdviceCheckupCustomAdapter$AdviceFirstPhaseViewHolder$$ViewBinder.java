/*
 * Fills the view fields of the adapter's first-phase row holder from its row and later clears them
 * again. bind hands the holder, Finder and source to a private Unbinder, whose constructor does
 * every lookup at once and keeps the holder. Its unbind nulls the same seventeen fields and then
 * drops the holder, so the constructor and unbind must be kept in step whenever a field is added
 * or renamed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * The type argument ties this binder to AdviceFirstPhaseViewHolder, whose constructor calls
 * ButterKnife.bind(this, view), so source is that holder's row view.
 */
public final class AdviceCheckupCustomAdapter$AdviceFirstPhaseViewHolder$$ViewBinder implements ViewBinder<AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder> {

  @Override
  public Unbinder bind(
      final Finder finder,
      final AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target, final Object source) {
    // Binding happens inside the constructor, so the Unbinder returned is already live and is the
    // only handle for undoing it.
    return new FirstPhaseUnbinder(target, finder, source);
  }

  private static final class FirstPhaseUnbinder implements Unbinder {

    /**
     * Held from construction until unbind; null afterwards marks the bindings as released.
     */
    private AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target;

    FirstPhaseUnbinder(AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup searches source for the id and casts the match to the given class;
      // ButterKnife throws if the id is absent and uses the description string to name the field.
      // A layout missing any of these ids therefore fails while the holder is being created in
      // onCreateViewHolder.
      target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", FrameLayout.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
      target.adviceValueFirst = finder.findRequiredViewAsType(source, R.id.layout_advice_value_first, "field 'adviceValueFirst'", RelativeLayout.class);
      target.adviceValueSecond = finder.findRequiredViewAsType(source, R.id.layout_advice_value_second, "field 'adviceValueSecond'", RelativeLayout.class);
      target.adviceValueThird = finder.findRequiredViewAsType(source, R.id.layout_advice_value_third, "field 'adviceValueThird'", RelativeLayout.class);
      target.checkupAdviceResultNowFirst = finder.findRequiredViewAsType(source, R.id.now_value_first, "field 'checkupAdviceResultNowFirst'", CheckupAdviceResultView.class);
      target.checkupAdviceResultTargetFirst = finder.findRequiredViewAsType(source, R.id.target_value_first, "field 'checkupAdviceResultTargetFirst'", CheckupAdviceResultView.class);
      target.checkupAdviceResultNowSecond = finder.findRequiredViewAsType(source, R.id.now_value_second, "field 'checkupAdviceResultNowSecond'", CheckupAdviceResultView.class);
      target.checkupAdviceResultTargetSecond = finder.findRequiredViewAsType(source, R.id.target_value_second, "field 'checkupAdviceResultTargetSecond'", CheckupAdviceResultView.class);
      target.checkupAdviceResultNowThird = finder.findRequiredViewAsType(source, R.id.now_value_third, "field 'checkupAdviceResultNowThird'", CheckupAdviceResultView.class);
      target.checkupAdviceResultTargetThird = finder.findRequiredViewAsType(source, R.id.target_value_third, "field 'checkupAdviceResultTargetThird'", CheckupAdviceResultView.class);
      target.txtBased = finder.findRequiredViewAsType(source, R.id.txt_based, "field 'txtBased'", UnderlineTextView.class);
      target.txtDetailFirst = finder.findRequiredViewAsType(source, R.id.txt_detail_first, "field 'txtDetailFirst'", UnderlineTextView.class);
      target.txtDetailSecond = finder.findRequiredViewAsType(source, R.id.txt_detail_second, "field 'txtDetailSecond'", UnderlineTextView.class);
      target.layoutDetailFirst = finder.findRequiredViewAsType(source, R.id.layout_detail_first, "field 'layoutDetailFirst'", RelativeLayout.class);
      target.layoutDetailSecond = finder.findRequiredViewAsType(source, R.id.layout_detail_second, "field 'layoutDetailSecond'", RelativeLayout.class);
      target.txtIsSameParam = finder.findRequiredViewAsType(source, R.id.txtIsSameParam, "field 'txtIsSameParam'", TextView.class);
    }

    @Override
    public void unbind() {
      AdviceCheckupCustomAdapter.AdviceFirstPhaseViewHolder target = this.target;
      // A second unbind finds target already null and throws instead of quietly succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field lets the holder stop referencing the row's views; this list matches the
      // constructor's assignments one for one.
      target.layoutTitle = null;
      target.txtTitle = null;
      target.adviceValueFirst = null;
      target.adviceValueSecond = null;
      target.adviceValueThird = null;
      target.checkupAdviceResultNowFirst = null;
      target.checkupAdviceResultTargetFirst = null;
      target.checkupAdviceResultNowSecond = null;
      target.checkupAdviceResultTargetSecond = null;
      target.checkupAdviceResultNowThird = null;
      target.checkupAdviceResultTargetThird = null;
      target.txtBased = null;
      target.txtDetailFirst = null;
      target.txtDetailSecond = null;
      target.layoutDetailFirst = null;
      target.layoutDetailSecond = null;
      target.txtIsSameParam = null;

      this.target = null;
    }
  }
}
