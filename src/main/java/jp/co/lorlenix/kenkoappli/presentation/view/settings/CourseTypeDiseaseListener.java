/*
 * Debounced click handler for the course type edit screen, with the same target as
 * CourseTypeDiseaseClickListener: the tapped view goes to the activity's onDiseaseClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseTypeDiseaseListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder;

  final UserEditCourseTypeActivity activity;

  CourseTypeDiseaseListener(final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder,
      final UserEditCourseTypeActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  /**
   * Runs only after the base class accepts the tap; the view is handed over unchanged.
   */
  @Override
  public void doClick(final View view) {
    activity.onDiseaseClicked(view);
  }
}
