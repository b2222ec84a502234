package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the notification control to the navigation bar; the clicked view is ignored
 * because there is only one such control.
 */
class OrgNavigationNotificationClickListener extends b_2 {
            final OrgNavigationBar navigationBar;
            final OrgNavigationBar$$ViewBinder.OrgNavigationBarBinding holder;

            OrgNavigationNotificationClickListener(final OrgNavigationBar$$ViewBinder.OrgNavigationBarBinding targetBinding, final OrgNavigationBar organizationNavigationBar) {
                this.holder = targetBinding;
                this.navigationBar = organizationNavigationBar;
            }

            @Override
            public void a(final View p0) {
                this.navigationBar.onNotificationClicked();
            }
        }
