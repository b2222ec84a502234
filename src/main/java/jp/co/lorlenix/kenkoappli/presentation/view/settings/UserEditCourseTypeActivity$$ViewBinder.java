/*
 * Connects the course and disease selection screen's views to its activity. bind returns an
 * unbinder whose constructor finds every required view in source. It writes the nav bar, the
 * no-sickness and OK buttons and two button lists straight into the activity's package-private
 * fields, and attaches one click listener to each of the fifteen clickable views. The unbinder
 * keeps its own reference to each of those views so that unbind can clear the activity's fields
 * and detach every listener. Each binding can be undone once; a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Holds no state, so each bound activity's state lives only in the unbinder that bind returns.
 */
public final class UserEditCourseTypeActivity$$ViewBinder implements ViewBinder<UserEditCourseTypeActivity> {

    /**
     * Builds a fresh unbinder on each call; every lookup and listener assignment runs in its
     * constructor, so a missing view fails during binding rather than at first use.
     */
    @Override
    public Unbinder bind(final Finder finder, final UserEditCourseTypeActivity target, final Object source) {
        return new CourseTypeViewUnbinder(target, finder, source);
    }

    /**
     * Keeps the target activity and every view that got a listener. activity also serves as the
     * "still bound" marker: it is non-null from construction until unbind ends.
     */
    static final class CourseTypeViewUnbinder implements Unbinder {
        private UserEditCourseTypeActivity activity;
        /**
         * This reference is separate from the activity's field, so the listener can still be
         * removed after unbind has nulled the activity's copy.
         */
        private View noSicknessButton;
        private View okButton;
        private View keepHealthButton;
        private View improveBmiButton;
        private View improveBloodPressureButton;
        private View improveBloodGlucoseButton;
        private View improveLipidButton;
        private View improveHepaticButton;
        private View courseExplanationButton;
        private View diabetesButton;
        private View cardiacDisorderButton;
        private View highPressureButton;
        private View apoplexyButton;
        private View renalFailureButton;
        private View cirrhosisButton;

        /**
         * Views are resolved in a fixed order. A missing id makes findRequiredView or
         * findRequiredViewAsType fail with the quoted description, which stops binding at that
         * view.
         */
        CourseTypeViewUnbinder(final UserEditCourseTypeActivity target, final Finder finder, final Object source) {
            activity = target;

            // The typed lookup also checks that the view with this id is a NavBar before it is
            // stored.
            NavBar navBar = finder.findRequiredViewAsType(source, R.id.courseSelectNavBar, "field 'mNavBar'", NavBar.class);
            target.mNavBar = navBar;
            View view;
            view = finder.findRequiredView(source, R.id.noSickness, "field 'mNoSicknessButton' and method 'onNoSicknessClicked'");
            target.mNoSicknessButton = view;
            noSicknessButton = view;
            view.setOnClickListener(new UserEditNoSicknessClickListener(this, target));
            view = finder.findRequiredView(source, R.id.courseSelectNextButton, "field 'mOkButton' and method 'onOkButtonClicked'");
            target.mOkButton = view;
            okButton = view;
            view.setOnClickListener(new UserEditOkClickListener(this, target));
            // Each of the six course buttons gets its own listener instance and only a local
            // reference here; the activity receives these buttons later as one list, not as single
            // fields.
            view = finder.findRequiredView(source, R.id.courseKeepHealth, "method 'onCourseClicked'");
            keepHealthButton = view;
            view.setOnClickListener(new UserEditCourseClickListener(this, target));
            view = finder.findRequiredView(source, R.id.courseImproveBmi, "method 'onCourseClicked'");
            improveBmiButton = view;
            view.setOnClickListener(new UserEditCourseClickListenerSecond(this, target));
            view = finder.findRequiredView(source, R.id.courseImproveBloodPressure, "method 'onCourseClicked'");
            improveBloodPressureButton = view;
            view.setOnClickListener(new UserEditCourseClickListenerThird(this, target));
            view = finder.findRequiredView(source, R.id.courseImproveBloodGlucose, "method 'onCourseClicked'");
            improveBloodGlucoseButton = view;
            view.setOnClickListener(new UserEditCourseClickListenerFourth(this, target));
            view = finder.findRequiredView(source, R.id.courseImproveLipid, "method 'onCourseClicked'");
            improveLipidButton = view;
            view.setOnClickListener(new UserEditCourseClickListenerFifth(this, target));
            view = finder.findRequiredView(source, R.id.courseImproveHepatic, "method 'onCourseClicked'");
            improveHepaticButton = view;
            view.setOnClickListener(new UserEditCourseClickListenerSixth(this, target));
            // The explanation button has no field in the activity, so the listener set here is its
            // only connection to it.
            view = finder.findRequiredView(source, R.id.courseExplanation, "method 'courseExplanationClicked'");
            courseExplanationButton = view;
            view.setOnClickListener(new UserEditCourseExplanationClickListener(this, target));
            // Like the course buttons, each disease button gets its own listener and reaches the
            // activity only through the list built below.
            view = finder.findRequiredView(source, R.id.sicknessDiabetes, "method 'onDiseaseClicked'");
            diabetesButton = view;
            view.setOnClickListener(new CourseTypeDiseaseListener(this, target));
            view = finder.findRequiredView(source, R.id.sicknessCardiacDisorder, "method 'onDiseaseClicked'");
            cardiacDisorderButton = view;
            view.setOnClickListener(new CourseTypeDiseaseClickListener(this, target));
            view = finder.findRequiredView(source, R.id.sicknessHighPressure, "method 'onDiseaseClicked'");
            highPressureButton = view;
            view.setOnClickListener(new DiseaseClickListener(this, target));
            view = finder.findRequiredView(source, R.id.sicknessApoplexy, "method 'onDiseaseClicked'");
            apoplexyButton = view;
            view.setOnClickListener(new CourseTypeDiseaseClickListener2(this, target));
            view = finder.findRequiredView(source, R.id.sicknessRenalFailure, "method 'onDiseaseClicked'");
            renalFailureButton = view;
            view.setOnClickListener(new UserEditDiseaseClickListener(this, target));
            view = finder.findRequiredView(source, R.id.sicknessCirrhosis, "method 'onDiseaseClicked'");
            cirrhosisButton = view;
            view.setOnClickListener(new UserEditDiseaseClickListenerSecond(this, target));

            // The six course ids are looked up a second time to build this list. Its order (keep
            // health, BMI, blood pressure, blood glucose, lipid, hepatic) is the order onCreate
            // uses to tag button i with courseTypes[i]. For example, the third entry gets
            // BLOOD_PRESSURE.
            List<View> courseTypeButtons = Utils.listOf(
                    finder.findRequiredView(source, R.id.courseKeepHealth, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveBmi, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveBloodPressure, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveBloodGlucose, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveLipid, "field 'mCourseButtons'"),
                    finder.findRequiredView(source, R.id.courseImproveHepatic, "field 'mCourseButtons'"));
            target.mCourseButtons = courseTypeButtons;
            // This order must match the activity's diseaseTypes array in the same way: diabetes
            // first, cirrhosis sixth. Reordering either side gives buttons the wrong tag.
            List<View> diseaseButtons = Utils.listOf(
                    finder.findRequiredView(source, R.id.sicknessDiabetes, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessCardiacDisorder, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessHighPressure, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessApoplexy, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessRenalFailure, "field 'mDiseaseButtons'"),
                    finder.findRequiredView(source, R.id.sicknessCirrhosis, "field 'mDiseaseButtons'"));
            target.mDiseaseButtons = diseaseButtons;
        }

        /**
         * Nulls the activity's view fields first, then detaches each listener and drops each view
         * reference, and clears activity last so that a repeat call is rejected.
         */
        @Override
        public void unbind() {
            // After a first unbind every reference below is null, so a second call stops here
            // instead.
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");
            activity.mNavBar = null;
            activity.mNoSicknessButton = null;
            activity.mOkButton = null;
            activity.mCourseButtons = null;
            activity.mDiseaseButtons = null;
            // Removing the listener ends the view's hold on the listener, which was built with
            // this unbinder and the activity.
            noSicknessButton.setOnClickListener(null);
            noSicknessButton = null;
            okButton.setOnClickListener(null);
            okButton = null;
            keepHealthButton.setOnClickListener(null);
            keepHealthButton = null;
            improveBmiButton.setOnClickListener(null);
            improveBmiButton = null;
            improveBloodPressureButton.setOnClickListener(null);
            improveBloodPressureButton = null;
            improveBloodGlucoseButton.setOnClickListener(null);
            improveBloodGlucoseButton = null;
            improveLipidButton.setOnClickListener(null);
            improveLipidButton = null;
            improveHepaticButton.setOnClickListener(null);
            improveHepaticButton = null;
            courseExplanationButton.setOnClickListener(null);
            courseExplanationButton = null;
            diabetesButton.setOnClickListener(null);
            diabetesButton = null;
            cardiacDisorderButton.setOnClickListener(null);
            cardiacDisorderButton = null;
            highPressureButton.setOnClickListener(null);
            highPressureButton = null;
            apoplexyButton.setOnClickListener(null);
            apoplexyButton = null;
            renalFailureButton.setOnClickListener(null);
            renalFailureButton = null;
            cirrhosisButton.setOnClickListener(null);
            cirrhosisButton = null;
            activity = null;
        }
    }
}
