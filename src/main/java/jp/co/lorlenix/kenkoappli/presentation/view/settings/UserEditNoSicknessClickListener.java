/*
 * Routes a debounced click to UserEditCourseTypeActivity.onNoSicknessClicked, without passing on
 * the view. ButterKnife's debouncing base class drops taps that arrive before the last accepted
 * click has been released.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditNoSicknessClickListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditNoSicknessClickListener(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no arguments, unlike the course and disease listeners on the same screen.
    activity.onNoSicknessClicked();
  }
}
