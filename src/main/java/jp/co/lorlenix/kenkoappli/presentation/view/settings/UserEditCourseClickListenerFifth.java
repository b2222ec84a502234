/*
 * One of six listeners that each route a debounced click to
 * UserEditCourseTypeActivity.onCourseClicked. The clicked view is passed along, since it is all
 * that separates this listener's call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditCourseClickListenerFifth extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder;

  final UserEditCourseTypeActivity activity;

  UserEditCourseClickListenerFifth(UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder binder,
      UserEditCourseTypeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The call is the same as in the five sibling listeners; only the view differs.
    activity.onCourseClicked(view);
  }
}
