/*
 * Top-level rows of the drawer menu, each with a position, a title string, an icon and a highlight
 * flag. DrawerMenuView switches on the group the adapter returns to choose a navigation action.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import jp.co.lorlenix.kenkoappli.R;

enum DrawerGroup {

    /**
     * Only SERVICE is highlighted. It has no case in DrawerMenuView's switch, so a tap on it gets
     * only the list's default group handling.
     */
    SERVICE(0, R.string.contractor_menu_service, R.drawable.top_menu_icon_tools, true),

    ACTIVITY_REPORT(1, R.string.contractor_menu_bmi, R.drawable.top_menu_icon_bmi, false),

    LOTTERY(2, R.string.contractor_menu_lottery, R.drawable.top_menu_icon_lottery, false),

    STANDARD(3, R.string.contractor_menu_campaign, R.drawable.top_menu_icon_coupon, false),

    HELP(4, R.string.contractor_menu_help, R.drawable.top_menu_icon_help, false),

    SETTING(5, R.string.contractor_menu_setting, R.drawable.top_menu_icon_setting, false),

    ORGANIZATION_SETTING(6, R.string.contractor_menu_organization_setting, R.drawable.top_menu_icon_organization, false),

    ABOUT_THIS_APP(7, R.string.contractor_menu_info, R.drawable.top_menu_icon_info, false),

    LOGOUT(8, R.string.contractor_menu_logout, R.drawable.top_menu_icon_logout, false),

    QUIT(9, R.string.contractor_menu_quit, R.drawable.top_menu_icon_quit, false);

    /**
     * Positions run 0 to 9 in declaration order, matching the ordinal. DrawerMenuView collapses
     * group 0, which is SERVICE, when the drawer closes.
     */
    private int index;
    private final int titleRes;
    private final int iconRes;
    private boolean highlighted;

    DrawerGroup(int index, int titleRes, int iconRes, boolean highlighted) {
        this.index = index;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
    }

    public int getPosition() {
        return index;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
