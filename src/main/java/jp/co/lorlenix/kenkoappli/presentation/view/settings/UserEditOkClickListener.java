/*
 * Forwards a debounced click to UserEditCourseTypeActivity.onOkButtonClicked, discarding the
 * clicked view. The debouncing base class ignores repeat taps until the previous accepted one is
 * released.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditOkClickListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditOkClickListener(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no arguments, so the view is not passed on.
    activity.onOkButtonClicked();
  }
}
