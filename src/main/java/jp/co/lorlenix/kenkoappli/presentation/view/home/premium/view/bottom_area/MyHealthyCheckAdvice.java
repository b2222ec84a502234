/*
 * Bottom-area panel showing the user's last medical checkup. Each setData call runs updateView,
 * which picks the submitted layout when the summary has a checkup year and the unsubmitted layout
 * otherwise. The submitted layout shows the year with a 年度 suffix, a health-type icon chosen by
 * getIconResource, and a label colored red or blue by the health-target flag. Tapping the overlay
 * opens the advice screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * 登録者：マイヘルシーアドバイスView
 */
public final class MyHealthyCheckAdvice extends BaseBottomArea {
    /**
     * Maps numeric health types 1 to 9 to icons. SparseIntArray.get returns 0 for any other key,
     * and getIconResource treats that 0 as no icon.
     */
    private static final SparseIntArray healthTypeIcons = new SparseIntArray();

    static {
        healthTypeIcons.put(1, R.drawable.my_med_icon_type09_b);
        healthTypeIcons.put(2, R.drawable.my_med_icon_type06_b);
        healthTypeIcons.put(3, R.drawable.my_med_icon_type05_b);
        healthTypeIcons.put(4, R.drawable.my_med_icon_type07_b);
        healthTypeIcons.put(5, R.drawable.my_med_icon_type01_b);
        healthTypeIcons.put(6, R.drawable.my_med_icon_type02_b);
        healthTypeIcons.put(7, R.drawable.my_med_icon_type03_b);
        healthTypeIcons.put(8, R.drawable.my_med_icon_type04_b);
        healthTypeIcons.put(9, R.drawable.my_med_icon_type08);
    }

    View mBackgroundView;
    ImageView mHealthTypeIconView;
    TextView mYearView;
    TextView mHasDoneView;

    public MyHealthyCheckAdvice(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating into this and binding straight away sets the widget fields before any setData
        // call, and updateView relies on them.
        View v = FrameLayout.inflate(context, R.layout.apptop_view_my_healthy_check_advice_button_premium, this);
        ButterKnife.bind(this, v);
    }

    /**
     * The host activity must be a ContractorHomeActivity, or the cast fails. In secondary mode the
     * activity always gets the fixed icon, whatever the type. Otherwise an empty type or an
     * unmapped number falls back to a gray circle. For example, "3" maps to the type05 icon, while
     * "12" reads 0 from the table and yields the gray circle.
     */
    private int getIconResource(final String healthType) {
        final ContractorHomeActivity activity = (ContractorHomeActivity) ViewUtils.getActivity(MyHealthyCheckAdvice.this);
        if (activity.isSecondary()) {
            return R.drawable.my_cr_icon;
        }
        if (TextUtils.isEmpty(healthType)) {
            return R.drawable.shape_gray_circle;
        }
        Integer key = Integer.valueOf(healthType);
        if (key == null) {
            return R.drawable.shape_gray_circle;
        }

        int icon = healthTypeIcons.get(key);
        if (icon == 0) {
            return R.drawable.shape_gray_circle;
        }
        return icon;
    }

    @Override
    protected void updateView() {
        // A missing summary and a missing checkup year are both treated as not yet examined.
        if (data == null) {
            hideContent();
            return;
        }

        final String year = data.getLastMedicalCheckupYear();
        if (TextUtils.isEmpty(year)) {
            hideContent();
            return;
        }

        showContent();
    }

    // 受診済
    private void showContent() {
        mBackgroundView.setBackgroundResource(R.drawable.footer_my_half_submitted);
        mHealthTypeIconView.setVisibility(View.VISIBLE);
        mYearView.setVisibility(View.VISIBLE);
        mHasDoneView.setVisibility(View.VISIBLE);

        String year = data.getLastMedicalCheckupYear();
        boolean healthTarget = data.isHealthTarget();
        int healthTypeIcon = getIconResource(data.getHealthType());

        mHealthTypeIconView.setImageResource(healthTypeIcon);
        mYearView.setText(year + "年度");
        // Health-target users get the red label and all others get blue.
        int colorRes = healthTarget ? R.color.my_healthy_check_red : R.color.my_healthy_check_blue;
        int color = ViewUtils.getColor(getContext(), colorRes);
        mHasDoneView.setTextColor(color);
    }

    // 未受診
    private void hideContent() {
        mBackgroundView.setBackgroundResource(R.drawable.footer_my_half);
        mHealthTypeIconView.setVisibility(View.INVISIBLE);
        mYearView.setVisibility(View.INVISIBLE);
        mHasDoneView.setVisibility(View.INVISIBLE);
    }

    void onClicked() {
        HomeNavigator.INSTANCE.openPrmAdvice();
    }

}
