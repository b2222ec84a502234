/*
 * Supplies AbsTabView with the sports tab's selector drawable and title string as resource IDs,
 * with no other behaviour of its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgSportsTabView extends AbsTabView {
    public OrgSportsTabView(Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_sports;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_sports;
    }
}
