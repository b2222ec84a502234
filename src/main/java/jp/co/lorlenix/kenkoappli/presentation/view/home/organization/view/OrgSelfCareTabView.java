/*
 * Supplies AbsTabView with the self care tab's icon selector drawable and title string, both given
 * as resource IDs to the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgSelfCareTabView extends AbsTabView {
    public OrgSelfCareTabView(Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_self_care;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_self_care;
    }
}
