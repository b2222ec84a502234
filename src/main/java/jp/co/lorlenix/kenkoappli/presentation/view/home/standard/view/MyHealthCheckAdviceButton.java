/*
 * Shows a summary of the user's last health checkup, taking its data from the HomeActivity that
 * hosts the view. The constructor inflates the layout into this FrameLayout, binds the child
 * fields through the generated binder, and then calls refreshFromActivity. refreshFromActivity
 * either resets the children to an empty state, when there is no status or no checkup year, or
 * passes the year, condition and target flag to showAdvice. showAdvice sets the submitted
 * background, an icon looked up in the static condition map, the formatted year, and a colour for
 * the done label. refreshFromActivity is package-visible, so code in this package can call it
 * again to redraw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.HealthCondition;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

public final class MyHealthCheckAdviceButton extends FrameLayout {
    /**
     * Filled once in the static block and shared by every instance. Conditions with no entry, and
     * a null condition (EnumMap.get(null) returns null), fall back to the gray circle in
     * showAdvice.
     */
    private static final Map<HealthCondition, Integer> iconByType = new EnumMap<>(HealthCondition.class);

    View mBackgroundImage;
    ImageView mHealthTypeIcon;
    TextView mHealthCheckedYear;
    TextView mHealthCheckDone;

    static {
        iconByType.put(HealthCondition.LIFESTYLE_DISEASES, R.drawable.my_med_icon_type09_b);
        iconByType.put(HealthCondition.BLOOD_PRESSURE, R.drawable.my_med_icon_type06_b);
        iconByType.put(HealthCondition.VISCOUS_BLOOD, R.drawable.my_med_icon_type05_b);
        iconByType.put(HealthCondition.CAUTIOUS_SUGAR, R.drawable.my_med_icon_type07_b);
        iconByType.put(HealthCondition.METABOLIC, R.drawable.my_med_icon_type01_b);
        iconByType.put(HealthCondition.HIDDEN_METABOLIC, R.drawable.my_med_icon_type02_b);
        iconByType.put(HealthCondition.AGED_VESSEL, R.drawable.my_med_icon_type03_b);
        iconByType.put(HealthCondition.WEAK_LIVER, R.drawable.my_med_icon_type04_b);
        iconByType.put(HealthCondition.HEALTHY, R.drawable.my_med_icon_type08);
    }

    public MyHealthCheckAdviceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout and returns this view, so the binder finds
        // the children under it. Binding must come before refreshFromActivity, which writes to the
        // bound fields.
        ButterKnife.bind(inflate(context, R.layout.home_view_my_healthy_check_advice_button_std, this));
        refreshFromActivity();
    }

    private void clearViews() {
        mBackgroundImage.setBackgroundResource(R.drawable.footer_my_half);
        mHealthTypeIcon.setImageBitmap(null);
        mHealthCheckedYear.setText(null);
        mHealthCheckDone.setVisibility(INVISIBLE);
    }

    void refreshFromActivity() {
        // The host must be a HomeActivity or the cast throws. When no activity is found, the
        // children keep whatever the layout gave them.
        HomeActivity activity = (HomeActivity)ViewUtils.findActivity(this);
        if (activity == null) return;

        HomeStatusModel statusModel = activity.getHomeStatus();
        if (statusModel == null) {
            // A missing status and a missing year both reset to the unsubmitted background with no
            // icon, no year and the done label hidden.
            clearViews();
            return;
        }

        String lastMedicalCheckup = statusModel.getLastMedicalCheckupYear();
        if (lastMedicalCheckup == null) {
            clearViews();
            return;
        }

        // The raw health type code from the model becomes an enum here; any result, including one
        // missing from iconByType, is handled by the fallback in showAdvice.
        HealthCondition type = HealthCondition.fromCode(statusModel.getHealthType());
        Boolean healthTarget = statusModel.getHealthTarget();

        showAdvice(lastMedicalCheckup, type, healthTarget);
    }

    private void showAdvice(String lastMedicalCheckup, HealthCondition type, Boolean healthTarget) {
        mBackgroundImage.setBackgroundResource(R.drawable.footer_my_half_submitted);

        Integer boxedResId = iconByType.get(type);
        // For example, METABOLIC maps to my_med_icon_type01_b, while a condition not put in the
        // map shows shape_gray_circle.
        int resId = boxedResId == null ? R.drawable.shape_gray_circle : boxedResId;
        mHealthTypeIcon.setImageResource(resId);

        Context context = getContext();
        // The year string is passed as the format argument of the string resource, for example a
        // value of "2023" is inserted into that text.
        String viewText = context.getString(R.string.extra_card_my_health_check_advice_year, lastMedicalCheckup);
        mHealthCheckedYear.setText(viewText);

        // Only Boolean.TRUE gives red. Both null and FALSE give blue, and the null check comes
        // first so the Boolean is never unboxed when it is null.
        int colorResId = (healthTarget == null) ? R.color.my_healthy_check_blue :
                (healthTarget ? R.color.my_healthy_check_red : R.color.my_healthy_check_blue);
        int textColor = ViewUtils.getColor(context, colorResId);
        mHealthCheckDone.setTextColor(textColor);
        // Undoes the INVISIBLE that clearViews sets, so the view recovers after an earlier empty
        // state.
        mHealthCheckDone.setVisibility(VISIBLE);
    }
}
