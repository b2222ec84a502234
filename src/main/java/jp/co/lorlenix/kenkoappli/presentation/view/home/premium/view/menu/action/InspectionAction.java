/*
 * Menu action for the annual check result, shown only to insured users. Both the icon and what a
 * tap does depend on the member's annual check status, read fresh from the home activity on each
 * call. A non-periodic status shows a notice dialog; every other status opens the forced pass-auth
 * screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import android.app.Activity;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.HomeSummary.AnnualCheckStatus;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 健診診断結果。
 */
public final class InspectionAction extends MenuAction {

    /**
     * Maps each status to an icon; UNKNOWN and NOT_CHECKED share the plain icon.
     */
    private static final Map<AnnualCheckStatus, Integer> iconByStatus
            = new EnumMap<>(AnnualCheckStatus.class);

    static {
        iconByStatus.put(AnnualCheckStatus.UNKNOWN, R.drawable.panel_icon_tenken);
        iconByStatus.put(AnnualCheckStatus.DONE, R.drawable.panel_icon_tenken_done);
        iconByStatus.put(AnnualCheckStatus.NOT_CHECKED, R.drawable.panel_icon_tenken);
        iconByStatus.put(AnnualCheckStatus.NON_PERIODIC, R.drawable.panel_icon_tenken_in_preparation);
    }

    private static AnnualCheckStatus currentStatus(ContractorHomeActivity context) {
        HomeSummary homeSummary = context.getMember();
        // When the activity has no member summary yet, the status counts as UNKNOWN, which has an
        // icon in the map.
        return homeSummary == null ? AnnualCheckStatus.UNKNOWN : homeSummary.getAnnualCheckStatus();
    }

    @Override
    public int getIconRes(ContractorHomeActivity context) {
        AnnualCheckStatus status = currentStatus(context);
        // Any status this can return needs an entry in the map, because a missing entry gives null
        // and fails when it is unboxed to int.
        return iconByStatus.get(status);
    }

    @Override
    public boolean isVisible(ContractorHomeActivity home) {
        return home.isInsuredUser();
    }

    @Override
    public void onClick(ContractorHomeActivity home) {
        AnnualCheckStatus status = currentStatus(home);
        switch (status) {
            // The only case that does not navigate; it shows a dialog fragment instead.
            case NON_PERIODIC:
                showNotice(home);
                break;
            default:
                HomeNavigator.INSTANCE.openOmePrePassAuthForced();
                break;
        }
    }

    private static void showNotice(Activity context) {
        final NonPeriodicNoticeDialog f = new NonPeriodicNoticeDialog();
        BaseActivity activity = (BaseActivity) context;
        activity.showFragment(f);
    }
}
