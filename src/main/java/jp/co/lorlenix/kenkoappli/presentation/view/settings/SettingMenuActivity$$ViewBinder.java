/*
 * Connects the settings menu layout to SettingMenuActivity: bind builds a ViewHolder that looks up
 * each required view by id in source, stores three of them in the activity's fields, and attaches
 * a debounced click listener to each of the nine menu rows. The holder keeps its own reference to
 * every clickable view, so unbind can still detach the listeners after it has cleared the activity
 * fields. unbind is valid once per bind; a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class SettingMenuActivity$$ViewBinder implements ViewBinder<SettingMenuActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SettingMenuActivity target,
      final Object source) {
    return new SettingMenuActivity$$ViewBinder.ViewHolder(target, finder, source);
  }

  /**
   * Holds the bound activity plus one reference per clickable view; target becomes null in unbind,
   * and that null is what marks the bindings as already cleared.
   */
  static final class ViewHolder implements Unbinder {
    private SettingMenuActivity target;

    private View skinView;

    private View profileEditView;

    private View heightAndWeightView;

    private View stepCountView;

    private View mailUpdateView;

    private View passwordUpdateView;

    private View premiumView;

    private View logoutView;

    private View withdrawalView;

    ViewHolder(final SettingMenuActivity target, final Finder finder, final Object source) {
      this.target = target;

      // findRequiredView fails when the id is missing from the inflated layout; the quoted text
      // names the field or method and is only used in that failure message.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.mChangeSkinTitle = finder.findRequiredView(source, R.id.changeSkinTitle, "field 'mChangeSkinTitle'");
      View view;
      // changeSkin is both a field and a click target, so the same view is stored as the TextView
      // mChangeSkinView and also kept in skinView for listener cleanup.
      view = finder.findRequiredView(source, R.id.changeSkin, "field 'mChangeSkinView' and method 'onChangeSkinClicked'");
      finder.castView(view, R.id.changeSkin, "field 'mChangeSkinView'");
      target.mChangeSkinView = (TextView) view;
      skinView = view;
      // Each row gets its own listener instance, built from this holder and the activity.
      skinView.setOnClickListener(new SettingMenuSkinListener(this, target));
      view = finder.findRequiredView(source, R.id.profileEditMenu, "method 'onCallUserRegisterProfileClick'");
      profileEditView = view;
      profileEditView.setOnClickListener(new SettingMenuProfileRegisterListener(this, target));
      view = finder.findRequiredView(source, R.id.heightAndWeightEditMenu, "method 'onCallHeightAndWeightEditMenuClick'");
      heightAndWeightView = view;
      heightAndWeightView.setOnClickListener(new SettingMenuHeightWeightListener(this, target));
      view = finder.findRequiredView(source, R.id.settingStepCountMenu, "method 'onCallUserRegisterStepCountSettingClick'");
      stepCountView = view;
      stepCountView.setOnClickListener(new SettingMenuStepCountListener(this, target));
      view = finder.findRequiredView(source, R.id.mailUpdateMenu, "method 'onCallMailUpdateClick'");
      mailUpdateView = view;
      mailUpdateView.setOnClickListener(new SettingMenuMailUpdateClickListener(this, target));
      view = finder.findRequiredView(source, R.id.passwordUpdateMenu, "method 'onCallPassUpdateClick'");
      passwordUpdateView = view;
      passwordUpdateView.setOnClickListener(new SettingMenuPassUpdateClickListener(this, target));
      view = finder.findRequiredView(source, R.id.premiumMenu, "method 'onCallPremiumClick'");
      premiumView = view;
      premiumView.setOnClickListener(new SettingMenuPremiumClickListener(this, target));
      view = finder.findRequiredView(source, R.id.logoutMenu, "method 'onCallLogoutClick'");
      logoutView = view;
      logoutView.setOnClickListener(new SettingMenuLogoutClickListener(this, target));
      view = finder.findRequiredView(source, R.id.withdrawalMenu, "method 'onCallWithdrawalClick'");
      withdrawalView = view;
      withdrawalView.setOnClickListener(new SettingMenuWithdrawalClickListener(this, target));
    }

    @Override
    public void unbind() {
      final SettingMenuActivity target = this.target;
      // Checked before anything is cleared, because the view fields below stay set and would
      // otherwise be touched again by a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.navBar = null;
      target.mChangeSkinTitle = null;
      target.mChangeSkinView = null;

      // Detaching the listeners drops the views' references to the listeners, and through them to
      // the activity.
      skinView.setOnClickListener(null);
      profileEditView.setOnClickListener(null);
      heightAndWeightView.setOnClickListener(null);
      stepCountView.setOnClickListener(null);
      mailUpdateView.setOnClickListener(null);
      passwordUpdateView.setOnClickListener(null);
      premiumView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
      withdrawalView.setOnClickListener(null);
    }
  }
}
