/*
 * Routes a debounced click to UserEditCourseTypeActivity.onDiseaseClicked with the view that was
 * tapped. A second listener class makes the same call, so the view is what separates their calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditDiseaseClickListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditDiseaseClickListener(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged for the shared disease handler.
    activity.onDiseaseClicked(view);
  }
}
