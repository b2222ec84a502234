/*
 * Binds ContractorSettingMenuActivity to its layout. bind creates an unbinder whose constructor
 * looks up the nav bar and nine menu views, writes the nav bar and two menus into the activity's
 * fields, and attaches a click listener to each of the nine. The unbinder keeps the nine views so
 * that unbind can later clear the activity fields and detach every listener. A missing or wrongly
 * typed required view makes the constructor throw, so bind returns no unbinder in that case.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class ContractorSettingMenuActivity$$ViewBinder implements ViewBinder<ContractorSettingMenuActivity> {
  @Override
  public Unbinder bind(Finder finder, ContractorSettingMenuActivity target, Object source) {
    // Each call returns a fresh unbinder; source is what the finder searches for the ids.
    return new ContractorSettingMenuUnbinder(target, finder, source);
  }

  static final class ContractorSettingMenuUnbinder implements Unbinder {
    /**
     * Cleared by unbind; a null target marks this unbinder as already unbound.
     */
    private ContractorSettingMenuActivity target;

    /**
     * These nine view references are kept only so that unbind can detach each listener; the
     * activity has fields for just two of the menus.
     */
    private View insuredMenuView;
    private View familyMenuView;
    private View mailUpdateMenuView;
    private View updatePasswordMenuView;
    private View heightWeightMenuView;
    private View courseDiseaseMenuView;
    private View enrolleeMenuView;
    private View updateProfileMenuView;
    private View appDeviceMenuView;

    ContractorSettingMenuUnbinder(final ContractorSettingMenuActivity target,
        Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
      // the view is not a NavBar.
      target.navBar = finder.findRequiredViewAsType(source, R.id.prmSettingNavBar, "field 'navBar'", NavBar.class);
      View view;
      // The description string only feeds the error message raised when the view is missing; it
      // names the field and handler this binding stands for.
      view = finder.findRequiredView(source, R.id.insuredMenu, "field 'mInsuredMenu' and method 'onClickForPasswordCheck'");
      finder.castView(view, R.id.insuredMenu, "field 'mInsuredMenu'");
      target.mInsuredMenu = (TextView) view;
      insuredMenuView = view;
      // Each menu gets its own listener instance, built from this unbinder and the target.
      view.setOnClickListener(new ContractorSettingMenuPasswordClickListener(this, target));
      view = finder.findRequiredView(source, R.id.familyMenu, "field 'mFamilyMenu' and method 'onClickForPasswordCheck'");
      finder.castView(view, R.id.familyMenu, "field 'mFamilyMenu'");
      target.mFamilyMenu = (TextView) view;
      familyMenuView = view;
      view.setOnClickListener(new PasswordCheckListener(this, target));
      // From here on, views are bound for clicks only, so no activity field is written and only
      // this unbinder keeps each view.
      view = finder.findRequiredView(source, R.id.mailUpdateMenu, "method 'mailUpdateMenuClick'");
      mailUpdateMenuView = view;
      view.setOnClickListener(new ContractorMailUpdateListener(this, target));
      view = finder.findRequiredView(source, R.id.updatePasswordMenu, "method 'onClickForPasswordCheck'");
      updatePasswordMenuView = view;
      view.setOnClickListener(new PasswordCheckClickListener(this, target));
      // These four menus share the same handler name in their descriptions, yet each is given a
      // listener of a different class.
      view = finder.findRequiredView(source, R.id.updateProfileMenu, "method 'onClosableServiceClicked'");
      updateProfileMenuView = view;
      view.setOnClickListener(new ClosableServiceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.heightWeightMenu, "method 'onClosableServiceClicked'");
      heightWeightMenuView = view;
      view.setOnClickListener(new ContractorClosableServiceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.courseDiseaseMenu, "method 'onClosableServiceClicked'");
      courseDiseaseMenuView = view;
      view.setOnClickListener(new ContractorClosableServiceClickListenerSecond(this, target));
      view = finder.findRequiredView(source, R.id.enrolleeMenu, "method 'onClosableServiceClicked'");
      enrolleeMenuView = view;
      view.setOnClickListener(new ContractorClosableServiceClickListenerThird(this, target));
      view = finder.findRequiredView(source, R.id.appDeviceMenu, "method 'appDeviceMenuClick'");
      appDeviceMenuView = view;
      view.setOnClickListener(new ContractorAppDeviceMenuClickListener(this, target));
    }

    @Override
    public void unbind() {
      // Makes a repeated unbind a no-op, since target is cleared below.
      if (target == null) {
        return;
      }
      // Nulling the activity fields drops its references to the bound views.
      target.navBar = null;
      target.mInsuredMenu = null;
      target.mFamilyMenu = null;
      target = null;

      // Detaching each listener and then dropping each view releases the listeners, which were
      // built with this unbinder and the activity.
      insuredMenuView.setOnClickListener(null);
      insuredMenuView = null;
      familyMenuView.setOnClickListener(null);
      familyMenuView = null;
      mailUpdateMenuView.setOnClickListener(null);
      mailUpdateMenuView = null;
      updatePasswordMenuView.setOnClickListener(null);
      updatePasswordMenuView = null;
      updateProfileMenuView.setOnClickListener(null);
      updateProfileMenuView = null;
      heightWeightMenuView.setOnClickListener(null);
      heightWeightMenuView = null;
      courseDiseaseMenuView.setOnClickListener(null);
      courseDiseaseMenuView = null;
      enrolleeMenuView.setOnClickListener(null);
      enrolleeMenuView = null;
      appDeviceMenuView.setOnClickListener(null);
      appDeviceMenuView = null;
    }
  }
}
