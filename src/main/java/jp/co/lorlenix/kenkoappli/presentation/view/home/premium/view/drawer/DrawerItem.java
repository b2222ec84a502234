/*
 * Child rows of the drawer menu, each pairing a title string with an optional logo. DrawerMenuView
 * switches on the item the adapter returns to choose where to navigate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import jp.co.lorlenix.kenkoappli.R;

enum DrawerItem {

    /**
     * A resource id of 0 means none. LC_RECIPE and MEDICINE show only a logo, TANITA_RECIPE and
     * FINC_RECIPE show both a title and a logo, and the rest show only a title.
     */
    MY_RHYTHM(R.string.contractor_menu_tool_create_base, 0),

    MY_COLUMN(R.string.contractor_menu_tool_column_list, 0),

    TANITA_RECIPE(R.string.contractor_menu_tool_tanita_recipe, R.drawable.top_menu_logo_tanita),

    FINC_RECIPE(R.string.contractor_menu_tool_finc_recipe, R.drawable.top_menu_logo_finc),

    LC_RECIPE(0, R.drawable.lc_recipe_drawer_logo),

    MY_CALORIE_CHECK(R.string.contractor_menu_tool_my_calorie_check, 0),

    MY_HEALTHY_ADVICE(R.string.contractor_menu_tool_my_healthy_advice, 0),

    RISK_CHECK(R.string.contractor_menu_tool_sick_risk_check, 0),

    MEDICAL_SUPPORT(R.string.contractor_menu_tool_medical_support, 0),

    MEDICINE(0, R.drawable.top_menu_logo_notebook),

    SSO_SITE(R.string.contractor_menu_tool_sso_site, 0);

    private final int titleRes;
    private final int iconRes;

    DrawerItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
