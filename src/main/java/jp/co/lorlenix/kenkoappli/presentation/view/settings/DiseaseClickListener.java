/*
 * Passes every click that ButterKnife's DebouncingOnClickListener lets through to
 * UserEditCourseTypeActivity.onDiseaseClicked, handing over the tapped view. Rapid repeat taps
 * produce a single call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseClickListener extends DebouncingOnClickListener {
    final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder;
    final UserEditCourseTypeActivity activity;

    DiseaseClickListener(final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder, final UserEditCourseTypeActivity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onDiseaseClicked(view);
    }
}
