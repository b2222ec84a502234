/*
 * Course picker step. Each course button is tagged with its HealthIndicator and joined to a
 * single-choice group, with keep-health selected at start. Pressing select reads the tag of the
 * selected button and opens PrmGuideFragment4 with that course.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;

public final class PrmGuideFragment3
        extends AbsPrmGuideFragment
        implements View.OnClickListener {
    View mKeepHealthView;
    List<View> mCourseButtons;
    View mSelectButton;

    /**
     * Maps each course button's view id to the course it stands for. It is filled once when the
     * class loads and read in onViewCreated.
     */
    private static final SparseArray<HealthIndicator> courseByViewId = new SparseArray<>();
    static {
        courseByViewId.put(R.id.keepHealth,                 HealthIndicator.HEALTH);
        courseByViewId.put(R.id.improveBmi,                 HealthIndicator.BMI);
        courseByViewId.put(R.id.improveBloodPressure,       HealthIndicator.BLOOD_PRESSURE);
        courseByViewId.put(R.id.improveBloodGlucose,        HealthIndicator.BLOOD_SUGAR);
        courseByViewId.put(R.id.improveLipid,               HealthIndicator.LIPID);
        courseByViewId.put(R.id.improveHepatic,             HealthIndicator.LIVER);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (View button : mCourseButtons) {
            // This fragment handles course clicks itself. The tag lets onSelectClicked read the
            // course without a second lookup, and an id missing from the map gets a null tag.
            button.setOnClickListener(this);

            int viewId = button.getId();
            HealthIndicator tag = courseByViewId.get(viewId);
            button.setTag(tag);
        }
        mKeepHealthView.setSelected(true); // デフォルトで選択されるコース
    }

    @Override
    protected void onGuideClicked() {
        // NO-OP
    }

    @Override
    public void onClick(View view) {
        // Selects only the tapped button and clears the rest; tapping improveLipid leaves just
        // that button selected.
        for (View button : mCourseButtons) {
            button.setSelected(view == button);
        }
    }

    void onSelectClicked() {
        // Disabled before navigating, so a second tap cannot open a second PrmGuideFragment4.
        mSelectButton.setClickable(false);

        // HEALTH is the fallback when no button is selected. Otherwise the first selected button's
        // tag wins: improveLipid selected gives LIPID.
        HealthIndicator courseType = HealthIndicator.HEALTH;
        for (View button : mCourseButtons) {
            if (button.isSelected()) {
                Object tag = button.getTag();
                courseType = (HealthIndicator) tag;
                break;
            }
        }
        showFragment(PrmGuideFragment4.newInstance(courseType));
    }

    @Override
    protected Integer getOverlayImageResId() {
        return null;
    }

    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_99;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        return R.layout.initial_fragment_prm_guide_course;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }
}
