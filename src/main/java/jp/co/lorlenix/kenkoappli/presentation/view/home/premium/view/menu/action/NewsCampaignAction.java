/*
 * Menu action that opens news through the shared navigator, passing true, and shows the news and
 * campaign icon; visibility and clickability keep the base defaults.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 뉴스와 캠페인.
 */
public final class NewsCampaignAction
        extends MenuAction {

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openNews(true);
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_news_campaign;
    }
}
