/*
 * Binds LotteryResultWinDetailActivity's header image, expiration notice, coupon card and "use
 * later" text by id. It wires the close button to onCloseButtonClick through a debounced listener.
 * The returned WinDetailBinding undoes this in unbind, which clears the four fields and the
 * listener and can run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;

public final class LotteryResultWinDetailActivity$$ViewBinder implements ViewBinder<LotteryResultWinDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LotteryResultWinDetailActivity target, Object source) {
    return new LotteryResultWinDetailActivity$$ViewBinder.WinDetailBinding(target, finder, source);
  }

  static final class WinDetailBinding implements Unbinder {
    private LotteryResultWinDetailActivity target;

    private View closeButtonView;

    /**
     * A missing id, or a view of the wrong class, fails here with the field named in the message.
     * The fields are written directly, so they must stay non-private.
     */
    WinDetailBinding(final LotteryResultWinDetailActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.lotteryHeader = finder.findRequiredViewAsType(source, R.id.lotteryHeader, "field 'lotteryHeader'", ImageView.class);
      target.expirationNoticeView = finder.findRequiredView(source, R.id.expirationNotice, "field 'expirationNoticeView'");
      target.couponInfoView = finder.findRequiredViewAsType(source, R.id.couponInfo, "field 'couponInfoView'", LotteryCouponCard.class);
      target.lotteryConfirmResultUseLater = finder.findRequiredViewAsType(source, R.id.lotteryConfirmResultUseLater, "field 'lotteryConfirmResultUseLater'", TextView.class);
      // Only the close button view is kept, and only so that unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.lotteryDetailClose, "method 'onCloseButtonClick'");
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
      // A null target marks an unbind that has already run, so a second call throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.lotteryHeader = null;
      this.target.expirationNoticeView = null;
      this.target.couponInfoView = null;
      this.target.lotteryConfirmResultUseLater = null;

      closeButtonView.setOnClickListener(null);
      closeButtonView = null;

      this.target = null;
    }
  }
}
