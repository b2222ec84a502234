/*
 * Menu action for presents, shown only to insured users. A tap opens the pass-auth screen through
 * the non-forced navigator call, unlike InspectionAction, which uses the forced one; the tile
 * shows the present icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 프레젠트.
 */
public final class PresentAction extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return home.isInsuredUser();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openOmePrePassAuth();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_present;
    }
}
