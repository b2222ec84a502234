/*
 * Connects a LotteryCouponCard to the views in its layout. bind returns an unbinder whose
 * constructor looks up each required view by id, assigns it to the card's package-private fields
 * and attaches a CouponCardClickListener to the use button. unbind reverses this: it nulls every
 * field, detaches that listener and clears target. Because target then stays null, a second unbind
 * call throws. The description strings passed to the finder name the field, or the field and
 * method, that a missing or wrongly typed view would affect.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class LotteryCouponCard$$ViewBinder<T extends LotteryCouponCard> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LotteryCouponCardUnbinder<>(target, finder, source);
  }

  protected static class LotteryCouponCardUnbinder<T extends LotteryCouponCard> implements Unbinder {
    protected T target;

    private View useButtonView;

    /**
     * Runs every lookup at construction, so binding fails at once if the layout lacks any required
     * id.
     */
    protected LotteryCouponCardUnbinder(final T target, final Finder finder, Object source) {
      this.target = target;

      target.lotteryCouponCardName = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardName, "field 'lotteryCouponCardName'", TextView.class);
      target.lotteryCouponCardCampaignNameHeader = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardCampaignNameHeader, "field 'lotteryCouponCardCampaignNameHeader'", TextView.class);
      target.lotteryCouponCardShippingItem = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardShippingItem, "field 'lotteryCouponCardShippingItem'", TextView.class);
      target.lotteryCouponCardCampaignName = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardCampaignName, "field 'lotteryCouponCardCampaignName'", TextView.class);
      // The id and the field differ here: the DeadLineHeader id fills the deadline caption field.
      target.lotteryCouponCardDeadLineCaption = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardDeadLineHeader, "field 'lotteryCouponCardDeadLineCaption'", TextView.class);
      target.lotteryCouponCardDeadLine = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardDeadLine, "field 'lotteryCouponCardDeadLine'", TextView.class);
      target.lotteryCouponCardDeadLineRemains = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardDeadLineRemains, "field 'lotteryCouponCardDeadLineRemains'", TextView.class);
      target.lotteryCouponCardAcquireCouponDate = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardAcquireCouponDate, "field 'lotteryCouponCardAcquireCouponDate'", TextView.class);
      // The button is fetched as a plain View so the same reference can be cast into the card's
      // TextView field and also kept for detaching the listener in unbind.
      View view = finder.findRequiredView(source, R.id.lotteryCouponCardUseButton, "field 'lotteryCardButton' and method 'onClick'");
      finder.castView(view, R.id.lotteryCouponCardUseButton, "field 'lotteryCardButton'");
      target.lotteryCardButton = (TextView) view;
      useButtonView = view;
      useButtonView.setOnClickListener(new CouponCardClickListener(this, target));
      target.lotteryCouponCardImage = finder.findRequiredViewAsType(source, R.id.lotteryCouponCardImage, "field 'lotteryCouponCardImage'", ImageView.class);
      // The cutoff line is bound without a type, as any View.
      target.lotteryCouponCardCutoffLine = finder.findRequiredView(source, R.id.lotteryCouponCardCutoffLine, "field 'lotteryCouponCardCutoffLine'");
      target.lotteryCouponExchangedMark = finder.findRequiredViewAsType(source, R.id.lotteryCouponExchangedMark, "field 'lotteryCouponExchangedMark'", ImageView.class);
      target.lotteryCouponExchangedText = finder.findRequiredViewAsType(source, R.id.lotteryCouponExchangedText, "field 'lotteryCouponExchangedText'", TextView.class);
    }

    @Override
    public void unbind() {
      // target is the only record of whether the bindings are still live, which is why it is
      // cleared last.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lotteryCouponCardName = null;
      target.lotteryCouponCardCampaignNameHeader = null;
      target.lotteryCouponCardShippingItem = null;
      target.lotteryCouponCardCampaignName = null;
      target.lotteryCouponCardDeadLineCaption = null;
      target.lotteryCouponCardDeadLine = null;
      target.lotteryCouponCardDeadLineRemains = null;
      target.lotteryCouponCardAcquireCouponDate = null;
      target.lotteryCardButton = null;
      target.lotteryCouponCardImage = null;
      target.lotteryCouponCardCutoffLine = null;
      target.lotteryCouponExchangedMark = null;
      target.lotteryCouponExchangedText = null;

      // Removing the listener drops the button's reference to this unbinder and the card;
      // useButtonView is then nulled as well.
      useButtonView.setOnClickListener(null);
      useButtonView = null;

      target = null;
    }
  }
}
