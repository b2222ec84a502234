/*
 * Supplies AbsTabView with the premium tab's selector drawable and title string, returned as
 * resource IDs for the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgPremiumTabView extends AbsTabView {
    public OrgPremiumTabView(Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_premium;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_premium;
    }
}
