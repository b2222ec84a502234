/*
 * Menu action for web assurance, shown only when the home activity reports an insured user; a tap
 * opens the SSO pass-auth screen through the navigator, and the tile shows the web assurance icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 웹 保証 메뉴.
 */
public final class WebAssuranceAction extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return home.isInsuredUser();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openSsoPassAuth();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_web_assurance;
    }
}
