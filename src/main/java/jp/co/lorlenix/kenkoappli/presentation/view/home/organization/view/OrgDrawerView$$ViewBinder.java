/*
 * Binds OrgDrawerView's organization-name and user-name text fields and attaches a click listener
 * to each of nine drawer items. The three listener classes shown pass the clicked view to
 * onItemClicked, and every lookup is described as serving that method, so items are told apart by
 * id. The binding keeps each clickable view in a private field because unbind must detach all nine
 * listeners before dropping the views. The two text fields live on the target and are simply
 * nulled. unbind is one-shot and throws on a second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgDrawerView$$ViewBinder implements ViewBinder<OrgDrawerView> {
  @Override public Unbinder bind(Finder finder, OrgDrawerView target, Object source) {
    return new OrgDrawerViewBinding(target, finder, source);
  }

  static final class OrgDrawerViewBinding implements Unbinder {
    /**
     * The target is non-null while bound; a null target marks the binding as already cleared.
     */
    private OrgDrawerView target;

    /**
     * This view is held only so unbind can remove the listener attached in the constructor. The
     * eight view fields below serve the same purpose for their own items.
     */
    private View userInfoView;

    private View heightAndWeightView;

    private View deviceView;

    private View mailView;

    private View passwordView;

    private View premiumView;

    private View helpView;

    private View logoutView;

    private View withdrawView;

    OrgDrawerViewBinding(final OrgDrawerView target, Finder finder, Object source) {
      this.target = target;

      target.mOrganizationNameView = finder.findRequiredViewAsType(source, R.id.drawerOrganizationName, "field 'mOrganizationNameView'", TextView.class);
      target.mUserNameView = finder.findRequiredViewAsType(source, R.id.drawerUserName, "field 'mUserNameView'", TextView.class);
      // Each lookup fails at once if its id is missing from source, so the drawer layout must
      // contain all nine items.
      userInfoView = finder.findRequiredView(source, R.id.orgDrawerUserInfo, "method 'onItemClicked'");
      userInfoView.setOnClickListener(new OrgDrawerUserInfoListener(this, target));
      heightAndWeightView = finder.findRequiredView(source, R.id.orgDrawerHeightAndWeight, "method 'onItemClicked'");
      heightAndWeightView.setOnClickListener(new OrgDrawerHeightWeightListener(this, target));
      deviceView = finder.findRequiredView(source, R.id.orgDrawerDevice, "method 'onItemClicked'");
      deviceView.setOnClickListener(new OrgDrawerDeviceListener(this, target));
      mailView = finder.findRequiredView(source, R.id.orgDrawerMail, "method 'onItemClicked'");
      mailView.setOnClickListener(new OrgDrawerItemClickListener1(this, target));
      passwordView = finder.findRequiredView(source, R.id.orgDrawerPassword, "method 'onItemClicked'");
      passwordView.setOnClickListener(new OrgDrawerItemClickListener2(this, target));
      premiumView = finder.findRequiredView(source, R.id.orgDrawerPremium, "method 'onItemClicked'");
      premiumView.setOnClickListener(new OrgDrawerItemClickListener3(this, target));
      helpView = finder.findRequiredView(source, R.id.orgDrawerHelp, "method 'onItemClicked'");
      helpView.setOnClickListener(new OrgDrawerItemClickListener4(this, target));
      logoutView = finder.findRequiredView(source, R.id.orgDrawerLogout, "method 'onItemClicked'");
      logoutView.setOnClickListener(new OrgDrawerItemClickListener5(this, target));
      withdrawView = finder.findRequiredView(source, R.id.orgDrawerWithdraw, "method 'onItemClicked'");
      withdrawView.setOnClickListener(new OrgDrawerItemClickListener6(this, target));
    }

    @Override
    public void unbind() {
        // The check comes first, so a second unbind throws before it touches any view field, all
        // of which would be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mOrganizationNameView = null;
        target.mUserNameView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        heightAndWeightView.setOnClickListener(null);
        heightAndWeightView = null;
        deviceView.setOnClickListener(null);
        deviceView = null;
        mailView.setOnClickListener(null);
        mailView = null;
        passwordView.setOnClickListener(null);
        passwordView = null;
        premiumView.setOnClickListener(null);
        premiumView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        // Nulling target last is what makes any later unbind throw.
        target = null;
    }
  }
}
