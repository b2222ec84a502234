/*
 * Hands a debounced drawer item click to OrgDrawerView.onItemClicked together with the clicked
 * view, the same as its numbered siblings.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgDrawerItemClickListener6 extends DebouncingOnClickListener {
            final OrgDrawerView drawer;
            final OrgDrawerView$$ViewBinder.OrgDrawerViewBinding holder;

            OrgDrawerItemClickListener6(final OrgDrawerView$$ViewBinder.OrgDrawerViewBinding targetBinding, final OrgDrawerView org_DrawerView) {
                this.holder = targetBinding;
                this.drawer = org_DrawerView;
            }

            /**
             * Only the first of rapid repeated clicks reaches here, because the Butter Knife base
             * class suppresses the rest until it re-enables clicks.
             */
            @Override
            public void doClick(final View p0) {
                this.drawer.onItemClicked(p0);
            }
        }
