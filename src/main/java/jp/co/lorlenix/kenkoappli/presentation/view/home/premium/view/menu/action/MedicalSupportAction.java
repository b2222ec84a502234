/*
 * Menu action that opens the medical support screen through the shared navigator and shows the
 * medical support icon; visibility and clickability keep the base defaults of true.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 메디컬 서포트.
 */
public final class MedicalSupportAction
        extends MenuAction {

    @Override
    public void onClick(ContractorHomeActivity home) {
        HomeNavigator.INSTANCE.openMedicalSupport();
    }

    @Override
    public int getIconRes(ContractorHomeActivity home) {
        return R.drawable.panel_icon_medical_support;
    }
}
