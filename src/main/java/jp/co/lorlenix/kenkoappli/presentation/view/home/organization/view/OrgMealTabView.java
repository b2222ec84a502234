/*
 * Supplies AbsTabView with the meal tab's selector drawable and title string, both returned as
 * resource IDs rather than loaded resources.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgMealTabView extends AbsTabView {
    public OrgMealTabView(Context context) {
        super(context);
    }

    @Override
    int getImage() {
        return R.drawable.organization_tab_selector_meal;
    }

    @Override
    int getTitle() {
        return R.string.org_tab_meal;
    }
}
