/*
 * Shows the health-advice menu item of the organization top page: a health-condition icon, the
 * year of the last medical checkup, and a done or not-done status line. setOrgTopInfo chooses
 * between two states. With no model, or with an empty checkup year, it shows the not-done state;
 * otherwise it shows the submitted state, where the status is red when the model marks the user as
 * a health target and blue otherwise. In the secondary plan the icon is made invisible at
 * construction, and setSubmitted never touches it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.code.HealthCondition;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;

public final class AdviceMenuView extends AbsMenuView {
    /**
     * EnumMap keyed by HealthCondition. A type with no entry here falls back to a gray circle in
     * setSubmitted.
     */
    private static final Map<HealthCondition, Integer> iconByType = new EnumMap<>(HealthCondition.class);
    static {
        iconByType.put(HealthCondition.LIFESTYLE_DISEASES, R.drawable.org_top_self_care_icon_advice_type09);
        iconByType.put(HealthCondition.BLOOD_PRESSURE, R.drawable.org_top_self_care_icon_advice_type06);
        iconByType.put(HealthCondition.VISCOUS_BLOOD, R.drawable.org_top_self_care_icon_advice_type05);
        iconByType.put(HealthCondition.CAUTIOUS_SUGAR, R.drawable.org_top_self_care_icon_advice_type07);
        iconByType.put(HealthCondition.METABOLIC, R.drawable.org_top_self_care_icon_advice_type01);
        iconByType.put(HealthCondition.HIDDEN_METABOLIC, R.drawable.org_top_self_care_icon_advice_type02);
        iconByType.put(HealthCondition.AGED_VESSEL, R.drawable.org_top_self_care_icon_advice_type03);
        iconByType.put(HealthCondition.WEAK_LIVER, R.drawable.org_top_self_care_icon_advice_type04);
        iconByType.put(HealthCondition.HEALTHY, R.drawable.org_top_self_care_icon_advice_type08);
    }

    /**
     * Resolved once from color resources in the constructor and reused by every status update, so
     * later calls do no resource lookups.
     */
    private final int blueColor;
    private final int redColor;

    ImageView mHealthIconView;
    TextView mCheckYearView;
    TextView mCheckStatusView;

    public AdviceMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blueColor = ContextCompat.getColor(context, R.color.org_advice_blue);
        redColor = ContextCompat.getColor(context, R.color.org_advice_red);
        // mHealthIconView must already be bound when the superclass constructor returns, because
        // it is used here before any setOrgTopInfo call.
        if (CoreDelegate.isSecondaryPlan()) {
            mHealthIconView.setVisibility(View.INVISIBLE);
        } else {
            mHealthIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon uses INVISIBLE so it keeps its slot, while the year uses GONE so it takes no space.
     * The status is always blue in this state.
     */
    private void showNotDone() {
        mHealthIconView.setVisibility(View.INVISIBLE);
        mCheckYearView.setVisibility(View.GONE);
        mCheckStatusView.setTextColor(blueColor);
        mCheckStatusView.setText(R.string.org_advice_not_done);
    }

    private void setSubmitted(OrganizationTopModel model) {
        Integer healthImage;
        // Only outside the secondary plan is the icon set and shown. In that plan it stays at
        // whatever visibility the constructor or showNotDone left, which is INVISIBLE in both
        // cases.
        if (!CoreDelegate.isSecondaryPlan()) {
            HealthCondition healthType = model.getHealthType();
            healthImage = iconByType.get(healthType);
            // Covers both a null HealthCondition and a type missing from iconByType.
            if (healthImage == null) {
                healthImage = R.drawable.shape_gray_circle;
            }
            mHealthIconView.setImageResource(healthImage);
            mHealthIconView.setVisibility(View.VISIBLE);
        }
        // The year is read again here because setOrgTopInfo only checked it for emptiness. It
        // fills the format argument of org_advice_year.
        String medYear = model.getLastMedicalCheckupYear();
        String text = this.getContext().getString(R.string.org_advice_year, medYear);
        mCheckYearView.setText(text);
        mCheckYearView.setVisibility(View.VISIBLE);
        // Red marks a health target and blue marks anyone else, but the status text is the same
        // done string in both cases.
        if (model.isHealthTarget()) {
            mCheckStatusView.setTextColor(redColor);
        } else {
            mCheckStatusView.setTextColor(blueColor);
        }
        mCheckStatusView.setText(R.string.org_advice_done);
    }

    /**
     * Example: a model whose checkup year is the empty string takes the same path as a null model,
     * so the previous state of all three views is overwritten either way.
     */
    public void setOrgTopInfo(OrganizationTopModel model) {
        if (model == null) {
            showNotDone();
            return;
        }
        String medYear = model.getLastMedicalCheckupYear();
        if (TextUtils.isEmpty(medYear)) {
            showNotDone();
            return;
        }
        setSubmitted(model);
    }

    /**
     * Resource ids handed back to the AbsMenuView base class: the item's layout and its eye-catch
     * drawable.
     */
    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_advice;
    }

    @Override
    protected int getImageResId() {
        return R.drawable.org_top_self_care_eye_catch_advice;
    }
}
