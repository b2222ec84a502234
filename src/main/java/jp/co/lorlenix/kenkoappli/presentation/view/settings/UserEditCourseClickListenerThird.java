/*
 * Passes a debounced click and its view to UserEditCourseTypeActivity.onCourseClicked. This is one
 * of six listeners that share the handler, so the view argument is what differs between them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditCourseClickListenerThird extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditCourseClickListenerThird(
      UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same call as the other five course listeners; only the view argument varies.
    activity.onCourseClicked(view);
  }
}
