/*
 * Forwards a debounced click, with the clicked view, into
 * UserEditCourseTypeActivity.onCourseClicked. The handler is shared by six listener classes, so
 * only the view tells their calls apart.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditCourseClickListenerSecond extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditCourseClickListenerSecond(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Identical call to the other course listeners; the view is the distinguishing argument.
    activity.onCourseClicked(view);
  }
}
