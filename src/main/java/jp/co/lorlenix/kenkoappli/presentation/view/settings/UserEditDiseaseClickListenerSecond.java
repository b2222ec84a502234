/*
 * The second of two listeners that forward a debounced click to onDiseaseClicked in
 * UserEditCourseTypeActivity. The clicked view goes with the call, because that view is all that
 * sets the two listeners' calls apart.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditDiseaseClickListenerSecond extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditDiseaseClickListenerSecond(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same call as UserEditDiseaseClickListener; only the view argument differs.
    activity.onDiseaseClicked(view);
  }
}
