/*
 * Binds the five view fields that OrganizationTopActivity uses to views in its layout, and clears
 * them again. bind returns an OrgTopUnbinder. Its constructor looks up each view by id through the
 * Finder and assigns it straight into the activity's package-private field. unbind sets those same
 * fields to null and then drops the activity reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.OrgViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNavigationBar;

public final class OrganizationTopActivity$$ViewBinder implements ViewBinder<OrganizationTopActivity> {
    @Override
    public Unbinder bind(Finder finder, OrganizationTopActivity target, Object source) {
        return new OrgTopUnbinder(target, finder, source);
    }

    /**
     * Keeps the activity only so unbind can clear its fields. A null activity marks the bindings
     * as already cleared.
     */
    private static final class OrgTopUnbinder implements Unbinder {
        private OrganizationTopActivity activity;

        OrgTopUnbinder(OrganizationTopActivity activity, Finder finder, Object source) {
            this.activity = activity;

            // findRequiredViewAsType requires the view to exist with the given type. The quoted
            // string names the field in the error raised when the lookup fails.
            activity.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.orgDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
            activity.mOrgNavigationBar = finder.findRequiredViewAsType(source, R.id.orgNavigationBar, "field 'mOrgNavigationBar'", OrgNavigationBar.class);
            activity.mOrgViewPager = finder.findRequiredViewAsType(source, R.id.organizationViewPager, "field 'mOrgViewPager'", OrgViewPager.class);
            activity.mTabLayout = finder.findRequiredViewAsType(source, R.id.organizationTabLayout, "field 'mTabLayout'", TabLayout.class);
            activity.mOrgDrawerView = finder.findRequiredViewAsType(source, R.id.organizationDrawer, "field 'mOrgDrawerView'", OrgDrawerView.class);
        }

        @Override
        public void unbind() {
            // Because activity is nulled at the end of unbind, a second call fails here instead of
            // silently doing nothing.
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");
            activity.mDrawerLayout = null;
            activity.mOrgNavigationBar = null;
            activity.mOrgViewPager = null;
            activity.mTabLayout = null;
            activity.mOrgDrawerView = null;
            activity = null;
        }
    }
}
