/*
 * Wires the regular lottery result screen's views and its two buttons into
 * LotteryRegularResultActivity. bind passes the finder, the activity and the view source to
 * RegularResultBinding. Its constructor looks up every view by id, writes each one straight into
 * the activity's fields, and attaches debounced click listeners to the select and close buttons.
 * The returned Unbinder is the only handle for undoing this. unbind nulls the same fields,
 * detaches both listeners and drops the activity, and it may be called only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;

/**
 * Keeps no state of its own, so each bind call builds a new, independent binding for the given
 * target.
 */
public final class LotteryRegularResultActivity$$ViewBinder implements ViewBinder<LotteryRegularResultActivity> {
  @Override
  public Unbinder bind(Finder finder, LotteryRegularResultActivity target, Object source) {
    return new LotteryRegularResultActivity$$ViewBinder.RegularResultBinding(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views so that unbind can reverse exactly what the
   * constructor did.
   */
  static final class RegularResultBinding implements Unbinder {
    private LotteryRegularResultActivity target;

    private View selectButtonView;

    private View closeButtonView;

    /**
     * Each findRequiredView call fails when the id is absent from source, with the quoted
     * description in its message, so the layout must contain every id used here. The AsType
     * variants also cast the view to the given class. The fields are assigned directly, so the
     * activity's fields must stay non-private and this class must stay in the same package.
     */
    RegularResultBinding(final LotteryRegularResultActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.resultBaseArea = finder.findRequiredView(source, R.id.resultBaseArea, "field 'resultBaseArea'");
      target.resultWinInfo = finder.findRequiredView(source, R.id.resultWinInfo, "field 'resultWinInfo'");
      target.resultWinExtraInfo = finder.findRequiredView(source, R.id.resultWinExtraInfo, "field 'resultWinExtraInfo'");
      target.lotteryResultHeader = finder.findRequiredViewAsType(source, R.id.lotteryResultHeader, "field 'lotteryResultHeader'", TextView.class);
      target.durationView = finder.findRequiredViewAsType(source, R.id.reportDuration, "field 'durationView'", TextView.class);
      target.lotteryStepCountArea = finder.findRequiredView(source, R.id.lotteryStepCountArea, "field 'lotteryStepCountArea'");
      target.stepCountView = finder.findRequiredViewAsType(source, R.id.lotteryStepCount, "field 'stepCountView'", TextView.class);
      target.stepCountSummaryHeaderView = finder.findRequiredViewAsType(source, R.id.lotteryStepCountSummaryHeader, "field 'stepCountSummaryHeaderView'", TextView.class);
      target.stepCountSummaryView = finder.findRequiredViewAsType(source, R.id.lotteryStepCountSummary, "field 'stepCountSummaryView'", TextView.class);
      target.weightView = finder.findRequiredViewAsType(source, R.id.lotteryWeight, "field 'weightView'", TextView.class);
      target.actualBmiView = finder.findRequiredViewAsType(source, R.id.lotteryActualBmi, "field 'actualBmiView'", TextView.class);
      target.objectiveBmiView = finder.findRequiredViewAsType(source, R.id.lotteryObjectiveBmi, "field 'objectiveBmiView'", TextView.class);
      target.diffBmiView = finder.findRequiredViewAsType(source, R.id.lotteryBmiDiff, "field 'diffBmiView'", TextView.class);
      target.lotteryFriendArea = finder.findRequiredView(source, R.id.lotteryFriendArea, "field 'lotteryFriendArea'");
      target.numFriendsView = finder.findRequiredViewAsType(source, R.id.lotteryNumFriends, "field 'numFriendsView'", TextView.class);
      target.lotteryFamilyArea = finder.findRequiredView(source, R.id.lotteryFamilyArea, "field 'lotteryFamilyArea'");
      target.numFamilyView = finder.findRequiredViewAsType(source, R.id.lotteryNumFamilies, "field 'numFamilyView'", TextView.class);
      target.lotteryHealthAgeArea = finder.findRequiredView(source, R.id.lotteryHealthAgeArea, "field 'lotteryHealthAgeArea'");
      target.healthAgeView = finder.findRequiredViewAsType(source, R.id.lotteryHealthAge, "field 'healthAgeView'", TextView.class);
      target.lotteryRiskArea = finder.findRequiredView(source, R.id.lotteryRiskArea, "field 'lotteryRiskArea'");
      target.riskCheckGraphLayout = finder.findRequiredViewAsType(source, R.id.riskCheckGraphLayout, "field 'riskCheckGraphLayout'", RiskCheckGraphLayout.class);
      // The button views are not stored on the activity; they are kept here only so that unbind
      // can clear their listeners.
      view = finder.findRequiredView(source, R.id.lotteryResultRegularSelectButton, "method 'onSelectButtonClick'");
      selectButtonView = view;
      // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls
      // onSelectButtonClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectButtonClick();
        }
      });
      // Uses the same pattern for the close button. Both anonymous listeners capture the final
      // target, so they keep calling the activity until unbind detaches them.
      view = finder.findRequiredView(source, R.id.lotteryResultRegularCloseButton, "method 'onCloseButtonClick'");
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseButtonClick();
        }
      });
    }

    @Override
    public void unbind() {
      // target also works as a once-only flag. It is nulled at the end, so a second unbind throws
      // instead of touching the views again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments any use of the fields throws NullPointerException, so the activity
      // must not touch them after unbinding.
      this.target.resultBaseArea = null;
      this.target.resultWinInfo = null;
      this.target.resultWinExtraInfo = null;
      this.target.lotteryResultHeader = null;
      this.target.durationView = null;
      this.target.lotteryStepCountArea = null;
      this.target.stepCountView = null;
      this.target.stepCountSummaryHeaderView = null;
      this.target.stepCountSummaryView = null;
      this.target.weightView = null;
      this.target.actualBmiView = null;
      this.target.objectiveBmiView = null;
      this.target.diffBmiView = null;
      this.target.lotteryFriendArea = null;
      this.target.numFriendsView = null;
      this.target.lotteryFamilyArea = null;
      this.target.numFamilyView = null;
      this.target.lotteryHealthAgeArea = null;
      this.target.healthAgeView = null;
      this.target.lotteryRiskArea = null;
      this.target.riskCheckGraphLayout = null;

      // The listeners are removed before the references are dropped, because each anonymous
      // listener holds a reference to the activity.
      selectButtonView.setOnClickListener(null);
      selectButtonView = null;
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;

      this.target = null;
    }
  }
}
