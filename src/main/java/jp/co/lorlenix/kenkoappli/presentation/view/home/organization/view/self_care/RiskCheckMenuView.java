/*
 * Shows whether the disease risk check has been done. A marker icon and a done or not-done status
 * string are both driven by one model flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;

public final class RiskCheckMenuView extends AbsMenuView {
    View mIconView;
    TextView mStatusView;

    public RiskCheckMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrgTopInfo(OrganizationTopModel model) {
        // A null model is treated the same as a false result flag: the icon becomes INVISIBLE,
        // keeping its space, and the not-done text is shown.
        if (model != null && model.isDiseaseRiskCheckResult()) {
            mIconView.setVisibility(View.VISIBLE);
            mStatusView.setText(R.string.org_risk_check_done);
        } else {
            mIconView.setVisibility(View.INVISIBLE);
            mStatusView.setText(R.string.org_risk_check_not_done);
        }
    }

    /**
     * Resource ids handed back to AbsMenuView: the item's layout and its eye-catch drawable.
     */
    @Override
    protected  int getLayout() {
        return R.layout.organization_layout_menu_risk_check;
    }

    @Override
    protected int getImageResId() {
        return R.drawable.org_top_self_care_eye_catch_risk_check;
    }
}
