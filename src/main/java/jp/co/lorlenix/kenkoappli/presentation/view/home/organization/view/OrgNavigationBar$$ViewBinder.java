/*
 * Binds OrgNavigationBar's name and notification-button fields and attaches listeners for the
 * notification and hamburger buttons. The notification view is stored both on the target and in
 * the binding: the target uses it to show the selected state, and the binding needs it to detach
 * its listener. The hamburger view is kept only by the binding. unbind clears both fields,
 * detaches both listeners and throws on a second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgNavigationBar$$ViewBinder implements ViewBinder<OrgNavigationBar> {
  @Override public Unbinder bind(Finder finder, OrgNavigationBar target, Object source) {
    return new OrgNavigationBarBinding(target, finder, source);
  }

  static final class OrgNavigationBarBinding implements Unbinder {
    private OrgNavigationBar target;

    private View notificationView;

    private View drawerOpenView;

    OrgNavigationBarBinding(final OrgNavigationBar target, Finder finder, Object source) {
      this.target = target;

      target.mOrgNameView = finder.findRequiredViewAsType(source, R.id.organizationNameView, "field 'mOrgNameView'", TextView.class);
      // One lookup feeds both the field and the click handler, so its description names both.
      notificationView = target.mNotificationButton = finder.findRequiredView(source, R.id.orgNotificationButton, "field 'mNotificationButton' and method 'onNotificationClicked'");
      notificationView.setOnClickListener(new OrgNavigationNotificationClickListener(this, target));
      drawerOpenView = finder.findRequiredView(source, R.id.orgHambergerButton, "method 'onDrawerOpenClicked'");
      drawerOpenView.setOnClickListener(new OrgNavigationDrawerOpenClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mOrgNameView = null;
        target.mNotificationButton = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
        drawerOpenView.setOnClickListener(null);
        drawerOpenView = null;
        target = null;
    }
  }
}
