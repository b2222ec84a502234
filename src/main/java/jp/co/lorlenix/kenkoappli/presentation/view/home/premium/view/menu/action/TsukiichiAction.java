/*
 * Menu action hidden whenever NetworkUtil reports restricted mode. Unlike most actions, a tap is
 * handled by the home activity itself rather than by the shared navigator; the tile shows its own
 * icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

/**
 * 츠키이치 메뉴.
 */
public final class TsukiichiAction
        extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return !NetworkUtil.isRestrictedMode();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        home.openTsukiichiPage();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_tsukiichi;
    }
}
