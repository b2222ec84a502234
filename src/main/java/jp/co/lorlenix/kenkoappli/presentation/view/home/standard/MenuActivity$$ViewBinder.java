/*
 * Binds MenuActivity's layout. It finds each of seven menu views, stores the organization-setting
 * button in the activity, and attaches one debouncing listener per view that calls the matching
 * MenuActivity method. The unbinder keeps every view so unbind can detach each listener; after
 * that, a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MenuActivity$$ViewBinder implements ViewBinder<MenuActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MenuActivity target,
      final Object source) {
    // The returned unbinder holds all seven view references until unbind is called.
    return new MenuViewUnbinder(target, finder, source);
  }

  /*package*/ static final class MenuViewUnbinder implements Unbinder {
    private MenuActivity target;

    private View organizationSettingView;

    private View campaignView;

    private View couponView;

    private View bmiView;

    private View helpView;

    private View settingsView;

    private View closeView;

    /*package*/ MenuViewUnbinder(final MenuActivity target, final Finder finder,
        final Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing, so the layout must contain all seven ids.
      view = finder.findRequiredView(source, R.id.menuOrganizationSettingButton, "field 'mOrganizationSettingButton' and method 'onOrganizationSettingButtonClicked'");
      target.mOrganizationSettingButton = view;
      organizationSettingView = view;
      view.setOnClickListener(new OrganizationSettingClickListener(this, target));
      // The remaining six views only get listeners. The activity has no fields for them, so only
      // this unbinder keeps them.
      view = finder.findRequiredView(source, R.id.transfer_campaign, "method 'onCampaignClicked'");
      campaignView = view;
      view.setOnClickListener(new CampaignClickListener(this, target));
      view = finder.findRequiredView(source, R.id.transfer_coupon, "method 'onCouponClicked'");
      couponView = view;
      view.setOnClickListener(new CouponClickListener(this, target));
      view = finder.findRequiredView(source, R.id.launchBmiButton, "method 'onBmiButtonClicked'");
      bmiView = view;
      view.setOnClickListener(new BmiClickListener(this, target));
      view = finder.findRequiredView(source, R.id.launchHelpButton, "method 'onHelpButtonClicked'");
      helpView = view;
      view.setOnClickListener(new HelpClickListener(this, target));
      view = finder.findRequiredView(source, R.id.launchSettingsButton, "method 'onSettingsButtonClicked'");
      settingsView = view;
      view.setOnClickListener(new SettingsClickListener(this, target));
      view = finder.findRequiredView(source, R.id.menuClose, "method 'menuClose'");
      closeView = view;
      view.setOnClickListener(new MenuCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
      // target doubles as the bound marker: null means unbind already ran, and a repeat call
      // throws.
      if (target == null)
         {
        throw new IllegalStateException("Bindings already cleared.");
         }
      // Only the organization-setting button was assigned to the activity, so it is the only field
      // cleared there.
      target.mOrganizationSettingButton = null;


      // Removing the listeners drops each view's reference to the activity through its listener.
      organizationSettingView.setOnClickListener(null);
      organizationSettingView = null;
      campaignView.setOnClickListener(null);
      campaignView = null;
      couponView.setOnClickListener(null);
      couponView = null;
      bmiView.setOnClickListener(null);
      bmiView = null;
      helpView.setOnClickListener(null);
      helpView = null;
      settingsView.setOnClickListener(null);
      settingsView = null;
      closeView.setOnClickListener(null);
      closeView = null;

      this.target = null;
    }
  }
}
