/*
 * Menu action for insured invitation, shown only when the home activity reports an insured user; a
 * tap opens the insured invitation screen through the navigator, and the tile shows its own icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 보험가입자 초대.
 */
public final class InsuredInvitationAction extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return home.isInsuredUser();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openInsuredInvitation();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_invitation_insured;
    }
}
