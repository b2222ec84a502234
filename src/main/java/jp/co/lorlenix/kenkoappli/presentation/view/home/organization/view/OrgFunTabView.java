/*
 * Supplies AbsTabView with the fun tab's icon selector drawable and title string, returned as
 * resource IDs for the base class to use.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgFunTabView extends AbsTabView {
    public OrgFunTabView(Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_fun;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_fun;
    }
}
