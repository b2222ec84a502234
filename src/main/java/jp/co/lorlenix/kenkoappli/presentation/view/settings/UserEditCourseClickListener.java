/*
 * Forwards a debounced click to UserEditCourseTypeActivity.onCourseClicked with the clicked view.
 * Five sibling listener classes make this same call, so the view argument is the only thing that
 * differs between them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditCourseClickListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditCourseClickListener(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed through so the shared course handler receives its exact source.
    activity.onCourseClicked(view);
  }
}
