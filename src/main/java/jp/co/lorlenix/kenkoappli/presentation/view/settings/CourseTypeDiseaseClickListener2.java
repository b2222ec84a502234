/*
 * Forwards each debounced click on the bound view to UserEditCourseTypeActivity.onDiseaseClicked,
 * together with the tapped view. A quick second tap is dropped until DebouncingOnClickListener
 * re-arms on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseTypeDiseaseClickListener2 extends DebouncingOnClickListener {
    final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder;
    final UserEditCourseTypeActivity activity;

    CourseTypeDiseaseClickListener2(final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder, final UserEditCourseTypeActivity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onDiseaseClicked(view);
    }
}
