/*
 * Menu action for family invitation: it is shown only when the home activity reports that the user
 * can invite family, and a tap opens the family edit screen through the navigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 가족초대.
 */
public final class FamilyInvitationAction extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return home.canInviteFamily();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openEditFamily();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_invitation_family;
    }
}
