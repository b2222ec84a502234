/*
 * Panel that inflates the health point action layout and sends each of its six tap targets to a
 * screen through the shared OrganizationTopNavigator singleton. The listeners call the
 * package-private handlers directly, so those handlers must keep their names.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class HealthPointActionView extends FrameLayout {

    public HealthPointActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.organization_view_health_point_action, this);
        // The click listeners are attached here; if any of the six ids is missing from the layout,
        // binding throws during construction.
        ButterKnife.bind(this, view);
        setClipChildren(false);
    }

    void onPointItemsClicked() {
        OrganizationTopNavigator.INSTANCE.openHealthyPointGrantList();
    }

    void onWalkClicked() {
        // Unlike the other rows, walk switches to the first tab instead of opening a screen.
        OrganizationTopNavigator.INSTANCE.selectFirstTab();
    }

    void onCalorieClicked() {
        OrganizationTopNavigator.INSTANCE.openCalorieCheck();
    }

    void onWeightInputClicked() {
        OrganizationTopNavigator.INSTANCE.openBmiHistory();
    }

    void onMedicalAdviceClicked() {
        OrganizationTopNavigator.INSTANCE.openAdvice();
    }

    void onRiskCheckClicked() {
        OrganizationTopNavigator.INSTANCE.openRiskCheckHistory();
    }

}
