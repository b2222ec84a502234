/*
 * Extends the shared guide-fragment binding for PrmGuideFragment3. After the parent binding it
 * assigns the keep-health view, the select button with its click listener, and a list of the six
 * course buttons in a fixed order. The keepHealth view is looked up twice, so mKeepHealthView and
 * the first entry of mCourseButtons are the same view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrmGuideFragment3$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment3> {
  @Override
  public Unbinder bind(final Finder finder, final PrmGuideFragment3 target,
      Object source) {
    return new PrmGuideFragment3Binding(target, finder, source);
  }

  static final class PrmGuideFragment3Binding extends PrmGuideFragmentBinding<PrmGuideFragment3> {
    private View selectButtonView;

    PrmGuideFragment3Binding(final PrmGuideFragment3 target, Finder finder,
        Object source) {
      super(target, finder, source);

      target.mKeepHealthView = finder.findRequiredView(source, R.id.keepHealth, "field 'mKeepHealthView'");
      selectButtonView = target.mSelectButton = finder.findRequiredView(source, R.id.courseSelectButton, "field 'mSelectButton' and method 'onSelectClicked'");
      selectButtonView.setOnClickListener(new PrmGuideFragment3ClickListener(this, target));
      // The list order is keepHealth, improveBmi, improveBloodPressure, improveBloodGlucose,
      // improveLipid, improveHepatic; onSelectClicked scans it in this order to find the selected
      // course.
      target.mCourseButtons = Utils.listOf(new View[]{finder.findRequiredView(source, R.id.keepHealth, "field 'mCourseButtons'"), finder.findRequiredView(source, R.id.improveBmi, "field 'mCourseButtons'"), finder.findRequiredView(source, R.id.improveBloodPressure, "field 'mCourseButtons'"), finder.findRequiredView(source, R.id.improveBloodGlucose, "field 'mCourseButtons'"), finder.findRequiredView(source, R.id.improveLipid, "field 'mCourseButtons'"), finder.findRequiredView(source, R.id.improveHepatic, "field 'mCourseButtons'")});
    }
  }
}
