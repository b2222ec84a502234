/*
 * Exercise page of the organization pager. It shows the weekly stamp card and the
 * stretch-of-the-week view, and opens the exercise record screen through OrganizationTopNavigator.
 * Its view fields are assigned by the generated binder and nulled on unbind, so the public update
 * methods need a live view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;

public final class ExerciseFragment extends OrgPageFragment {

    WeeklyStampCardView mWeeklyStampCardView;
    OrgMenuStretchView mOrgMenuStretchView;

    /**
     * The page index is stored in the arguments under "PageIndex", so it survives fragment
     * recreation.
     */
    public static ExerciseFragment newInstance(final int pageIndex) {
        final Bundle b = new Bundle();
        b.putInt("PageIndex", pageIndex);

        final ExerciseFragment exerciseFragment = new ExerciseFragment();
        exerciseFragment.setArguments(b);
        return exerciseFragment;
    }

    @Override
    protected int getPageLayout() {
        return R.layout.organization_layout_page_exercise;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stamps are loaded as soon as the views exist, before any top info arrives through
        // setOrgTopInfo.
        reloadWeeklyStamps();

        // The cast requires the host activity to be an OrganizationTopActivity.
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        final OrgMenuStretchView stretchView = this.mOrgMenuStretchView;

        // Posted to run after the stretch view's current layout pass, so the stretch info reaches
        // an attached view.
        stretchView.post(activity::updateStretchInfo);
    }

    /**
     * Reached from the record button's listener set up by the generated binder, and it opens the
     * record screen through the navigator singleton.
     */
    void onExerciseRecordClicked() {
        final OrganizationTopNavigator navigator = OrganizationTopNavigator.INSTANCE;
        navigator.openExerciseRecord();
    }

    public void reloadWeeklyStamps() {
        mWeeklyStampCardView.loadSteps();
    }

    @Override
    public void setOrgTopInfo(final OrganizationTopModel info) {
        mWeeklyStampCardView.refreshWeek();
        mWeeklyStampCardView.setTopInfo(info);
    }

    public void setStretchVideo(final StretchVideoInfo video) {
        mOrgMenuStretchView.setStretchVideo(video);
    }
}
