/*
 * Butter Knife view binder for HomeFragment: bind() creates a Binding that looks up each required
 * child view in the inflated layout, assigns it to the fragment's package-private fields and
 * attaches click listeners to the campaign and healthy-check image buttons. The returned Unbinder
 * reverses this by clearing the fields and listeners. Binding is protected and non-final so a
 * subclass binder can call its constructor and bind extra views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target,
                                         final Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View campaignButtonView;
    private View healthyCheckButtonView;

    protected Binding(final T target, final butterknife.internal.Finder finder, final Object source) {
      this.target = target;

      // findRequiredView throws when the id is absent from the layout; the description string only
      // names the field in that error.
      target.mFragmentRootView = finder.findRequiredView(source, R.id.homeFragmentRootView, "field 'mFragmentRootView'");
      target.mBackgroundView = finder.findRequiredViewAsType(source, R.id.homeFragmentBackground, "field 'mBackgroundView'", ImageView.class);
      target.mDimOverlayView = finder.findRequiredView(source, R.id.homeDimOverlay, "field 'mDimOverlayView'");
      target.mCardViewPager = finder.findRequiredViewAsType(source, R.id.stampCardViewPager, "field 'mCardViewPager'", CardViewPager.class);
      target.mBottomViewContainer = finder.findRequiredViewAsType(source, R.id.homeWeekViewContainer, "field 'mBottomViewContainer'", BottomViewContainer.class);
      target.mLotteryBadge = finder.findRequiredView(source, R.id.lottery_badge, "field 'mLotteryBadge'");

      View view;
      view = finder.findRequiredView(source, R.id.homeCampaignButton, "field 'mCampaignButton' and method 'onCampaignClicked'");
      // castView checks the view against the field type and names the field on a mismatch; the
      // assignment below does the actual cast.
      finder.castView(view, R.id.homeCampaignButton, "field 'mCampaignButton'");
      target.mCampaignButton = (ImageView) view;
      // Kept in the binding so unbind() can still detach the listener after the fragment field has
      // been set to null.
      campaignButtonView = view;
      view.setOnClickListener(new CampaignClickListener(this, target));

      view = finder.findRequiredView(source, R.id.homeMyHealthyCheckButton, "field 'mMyHealthyCheckButton' and method 'onPremiumButtonClicked'");
      finder.castView(view, R.id.homeMyHealthyCheckButton, "field 'mMyHealthyCheckButton'");
      target.mMyHealthyCheckButton = (ImageView) view;
      healthyCheckButtonView = view;
      view.setOnClickListener(new PremiumButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind() fails here because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mFragmentRootView = null;
        target.mBackgroundView = null;
        target.mDimOverlayView = null;
        target.mCardViewPager = null;
        target.mBottomViewContainer = null;
        target.mLotteryBadge = null;
        target.mCampaignButton = null;
        target.mMyHealthyCheckButton = null;
        campaignButtonView.setOnClickListener(null);
        campaignButtonView = null;
        healthyCheckButtonView.setOnClickListener(null);
        healthyCheckButtonView = null;
        target = null;
    }
  }
}
