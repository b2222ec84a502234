/*
 * Forwards a debounced click to UserEditCourseTypeActivity.courseExplanationClicked, without
 * passing on the clicked view. ButterKnife's DebouncingOnClickListener ignores taps that arrive
 * before the previous accepted click is released on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditCourseExplanationClickListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditCourseExplanationClickListener(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no arguments, so the view is not passed on.
    activity.courseExplanationClicked();
  }
}
