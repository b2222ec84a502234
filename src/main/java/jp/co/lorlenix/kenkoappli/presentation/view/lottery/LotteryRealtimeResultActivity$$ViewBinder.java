/*
 * Binds LotteryRealtimeResultActivity's view fields and click handlers for Butter Knife. bind
 * creates an unbinder whose constructor looks up four views by id and wires the select and close
 * buttons to the activity's click methods, and unbind clears those fields and listeners again.
 * Clicks go through DebouncingOnClickListener, which drops repeat clicks that arrive in quick
 * succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class LotteryRealtimeResultActivity$$ViewBinder implements ViewBinder<LotteryRealtimeResultActivity> {
  @Override public Unbinder bind(Finder finder, LotteryRealtimeResultActivity target, Object source) {
    return new ResultViewUnbinder(target, finder, source);
  }

  static final class ResultViewUnbinder implements Unbinder {
    private LotteryRealtimeResultActivity target;

    /**
     * Kept so unbind can detach the listener after the target's fields are cleared.
     */
    private View selectButtonView;

    private View closeButtonView;

    ResultViewUnbinder(final LotteryRealtimeResultActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // These lookups are required ones, so each id must exist in the layout set before binding.
      // The string names the field in the failure message.
      view = finder.findRequiredView(source, R.id.lotteryBaseArea, "field 'lotteryBaseArea'");
      target.lotteryBaseArea = view;
      target.resultImageView = finder.findRequiredViewAsType(source, R.id.lotteryResultImage, "field 'resultImageView'", ImageView.class);
      view = finder.findRequiredView(source, R.id.lotteryResultRegularSelectButton, "field 'selectButton' and method 'onSelectButtonClick'");
      target.selectButton = view;
      selectButtonView = view;
      // Clicks on the select button are routed to onSelectButtonClick on the bound activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSelectButtonClick();
        }
      });
      view = finder.findRequiredView(source, R.id.lotteryResultRealtimeClose, "field 'closeButton' and method 'onCloseButtonClick'");
      target.closeButton = view;
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCloseButtonClick();
        }
      });
    }

    @Override public void unbind() {
      LotteryRealtimeResultActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lotteryBaseArea = null;
      target.resultImageView = null;
      target.selectButton = null;
      target.closeButton = null;

      // Listeners are removed through the stored views because the target's fields were nulled
      // just above.
      selectButtonView.setOnClickListener(null);
      selectButtonView = null;
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }

}
