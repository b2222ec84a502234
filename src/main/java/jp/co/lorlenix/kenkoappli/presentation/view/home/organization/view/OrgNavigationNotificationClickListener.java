/*
 * Turns a debounced click into a call to OrgNavigationBar.onNotificationClicked. The handler takes
 * no arguments, so the clicked view is dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgNavigationNotificationClickListener extends DebouncingOnClickListener {
            final OrgNavigationBar navigationBar;
            final OrgNavigationBar$$ViewBinder.OrgNavigationBarBinding holder;

            OrgNavigationNotificationClickListener(final OrgNavigationBar$$ViewBinder.OrgNavigationBarBinding targetBinding, final OrgNavigationBar organizationNavigationBar) {
                this.holder = targetBinding;
                this.navigationBar = organizationNavigationBar;
            }

            /**
             * The Butter Knife base onClick calls doClick only for the first click of a quick
             * burst, so one tap opens notifications once.
             */
            @Override
            public void doClick(final View p0) {
                this.navigationBar.onNotificationClicked();
            }
        }
