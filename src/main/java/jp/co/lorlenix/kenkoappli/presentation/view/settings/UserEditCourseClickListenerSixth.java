/*
 * Routes a debounced click to the shared onCourseClicked handler of UserEditCourseTypeActivity.
 * The clicked view is passed along, because the six listeners differ only in that argument.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditCourseClickListenerSixth extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditCourseClickListenerSixth(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is handed over without inspection.
    activity.onCourseClicked(view);
  }
}
