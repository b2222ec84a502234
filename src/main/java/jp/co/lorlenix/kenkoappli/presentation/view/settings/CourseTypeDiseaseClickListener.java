/*
 * Debounced click handler for the course type edit screen that forwards the tapped view unchanged
 * to the activity's onDiseaseClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseTypeDiseaseClickListener extends DebouncingOnClickListener {
  final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder;

  final UserEditCourseTypeActivity activity;

  CourseTypeDiseaseClickListener(final UserEditCourseTypeActivity$$ViewBinder.CourseTypeViewUnbinder holder,
      final UserEditCourseTypeActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  /**
   * Called by the debouncing base class only for taps it accepts; the view argument is passed
   * through as is.
   */
  @Override
  public void doClick(final View view) {
    activity.onDiseaseClicked(view);
  }
}
