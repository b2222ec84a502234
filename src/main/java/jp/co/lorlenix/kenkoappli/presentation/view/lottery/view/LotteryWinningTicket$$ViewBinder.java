/*
 * Connects a LotteryWinningTicket to the views in its layout. bind returns an unbinder whose
 * constructor assigns each required view to the ticket's package-private fields and attaches a
 * WinningTicketClickListener to the select button. unbind nulls those fields, detaches the
 * listener and clears target, so a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class LotteryWinningTicket$$ViewBinder<T extends LotteryWinningTicket> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LotteryWinningTicketUnbinder<>(target, finder, source);
  }

  protected static class LotteryWinningTicketUnbinder<T extends LotteryWinningTicket> implements Unbinder {
    protected T target;

    private View selectButtonView;

    protected LotteryWinningTicketUnbinder(final T target, final Finder finder, Object source) {
      this.target = target;

      target.lotteryCouponWinningTicketGetDate = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketGetDate, "field 'lotteryCouponWinningTicketGetDate'", TextView.class);
      target.lotteryCouponWinningTicketCampaignNameHeader = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketCampaignNameHeader, "field 'lotteryCouponWinningTicketCampaignNameHeader'", TextView.class);
      target.lotteryCouponWinningTicketCampaignName = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketCampaignName, "field 'lotteryCouponWinningTicketCampaignName'", TextView.class);
      target.lotteryCouponChoiceExpirationDate = finder.findRequiredViewAsType(source, R.id.lotteryCouponChoiceExpirationDate, "field 'lotteryCouponChoiceExpirationDate'", TextView.class);
      // Fetched as a plain View so the one reference serves both as the Button field and as the
      // view whose listener unbind removes.
      View view = finder.findRequiredView(source, R.id.lotteryCouponWinningTicketSelectButton, "field 'lotteryCouponWinningTicketSelectButton' and method 'onClick'");
      finder.castView(view, R.id.lotteryCouponWinningTicketSelectButton, "field 'lotteryCouponWinningTicketSelectButton'");
      target.lotteryCouponWinningTicketSelectButton = (Button) view;
      selectButtonView = view;
      selectButtonView.setOnClickListener(new WinningTicketClickListener(this, target));
      target.lotteryCouponWinningTicketChoiceExpirationDateRemains = finder.findRequiredViewAsType(source, R.id.lotteryCouponWinningTicketChoiceExpirationDateRemains, "field 'lotteryCouponWinningTicketChoiceExpirationDateRemains'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lotteryCouponWinningTicketGetDate = null;
      target.lotteryCouponWinningTicketCampaignNameHeader = null;
      target.lotteryCouponWinningTicketCampaignName = null;
      target.lotteryCouponChoiceExpirationDate = null;
      target.lotteryCouponWinningTicketSelectButton = null;
      target.lotteryCouponWinningTicketChoiceExpirationDateRemains = null;

      // Detaching the listener drops the button's reference to this unbinder and the ticket before
      // both are cleared.
      selectButtonView.setOnClickListener(null);
      selectButtonView = null;

      target = null;
    }
  }
}
