/*
 * Menu action shown with the senryu icon, hidden whenever NetworkUtil reports restricted mode. A
 * tap opens the EC menu through the shared navigator, and clickability keeps the base default of
 * true.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 센류.
 */
public final class SenryuAction
        extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return !NetworkUtil.isRestrictedMode();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openEcMenu();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_senryu;
    }
}
