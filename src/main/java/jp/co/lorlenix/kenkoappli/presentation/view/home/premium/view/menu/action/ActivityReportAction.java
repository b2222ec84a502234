/*
 * Menu action that opens the monthly activity report through the shared navigator and shows the
 * activity report icon; it keeps the base defaults, so it is always visible and clickable.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 活動レポート。
 */
public final class ActivityReportAction
        extends MenuAction {

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openActivityReportMonthly();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_activity_report;
    }
}
