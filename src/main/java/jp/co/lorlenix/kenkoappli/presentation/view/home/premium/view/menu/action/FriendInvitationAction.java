/*
 * Menu action for friend invitation, hidden whenever NetworkUtil reports restricted mode; a tap
 * opens the invitation screen through the navigator, and the tile shows the friend invitation
 * icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 친구초대.
 */
public final class FriendInvitationAction extends MenuAction {

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return !NetworkUtil.isRestrictedMode();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openInvitation();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_invitation_friend;
    }
}
