/*
 * Looks up the views of the adapter's header row holder by id, assigns them to its fields, and can
 * later set those fields back to null. bind creates a private Unbinder whose constructor does
 * every lookup and remembers the holder. Its unbind clears the same nineteen fields and then
 * forgets the holder, after which a further call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Used from the holder's constructor, which reads mRiskCheckContainer right after binding, so that
 * field must be assigned here before the plan-based visibility is applied.
 */
public final class AdviceCheckupCustomAdapter$AdviceHeaderViewHolder$$ViewBinder implements ViewBinder<AdviceCheckupCustomAdapter.AdviceHeaderViewHolder> {

  @Override
  public Unbinder bind(
      final Finder finder,
      final AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target, final Object source) {
    // The returned Unbinder has already filled every field by the time it is handed back.
    return new HeaderUnbinder(target, finder, source);
  }

  private static final class HeaderUnbinder implements Unbinder {

    /**
     * Non-null from construction until unbind runs.
     */
    private AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target;

    HeaderUnbinder(AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView returns the match as a plain View with no cast, matching the View-typed
      // fields. The header code only toggles visibility or sets click listeners on these, so no
      // subclass is needed.
      target.imgHeader = finder.findRequiredView(source, R.id.imgHeader, "field 'imgHeader'");
      // Typed lookups cast the found view to the given class. Like the untyped ones, they throw
      // and name the field when the id is absent from the inflated header layout.
      target.txtMessage = finder.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
      target.layoutRecommendCourse = finder.findRequiredView(source, R.id.recommendCourseLayout, "field 'layoutRecommendCourse'");
      target.layoutCourseRecommendFirst = finder.findRequiredView(source, R.id.layout_course_recommend_first, "field 'layoutCourseRecommendFirst'");
      target.layoutCourseRecommendSecond = finder.findRequiredView(source, R.id.layout_course_recommend_second, "field 'layoutCourseRecommendSecond'");
      target.layoutCourseRecommendThird = finder.findRequiredView(source, R.id.layout_course_recommend_third, "field 'layoutCourseRecommendThird'");
      target.layoutCourseRecommendFourth = finder.findRequiredView(source, R.id.layout_course_recommend_fourth, "field 'layoutCourseRecommendFourth'");
      target.txtCourseRecommendFirst = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_first, "field 'txtCourseRecommendFirst'", TextView.class);
      target.txtCourseRecommendSecond = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_second, "field 'txtCourseRecommendSecond'", TextView.class);
      target.txtCourseRecommendThird = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_third, "field 'txtCourseRecommendThird'", TextView.class);
      target.txtCourseRecommendFourth = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_fourth, "field 'txtCourseRecommendFourth'", TextView.class);
      // These four receive course icons through setImageResource, which is why they are cast to
      // ImageView rather than left as View.
      target.imgCourseRecommendFirst = finder.findRequiredViewAsType(source, R.id.img_course_recommend_first, "field 'imgCourseRecommendFirst'", ImageView.class);
      target.imgCourseRecommendSecond = finder.findRequiredViewAsType(source, R.id.img_course_recommend_second, "field 'imgCourseRecommendSecond'", ImageView.class);
      target.imgCourseRecommendThird = finder.findRequiredViewAsType(source, R.id.img_course_recommend_third, "field 'imgCourseRecommendThird'", ImageView.class);
      target.imgCourseRecommendFourth = finder.findRequiredViewAsType(source, R.id.img_course_recommend_fourth, "field 'imgCourseRecommendFourth'", ImageView.class);
      target.txtSetCourseType = finder.findRequiredView(source, R.id.set_course_type, "field 'txtSetCourseType'");
      target.mRiskCheckContainer = finder.findRequiredView(source, R.id.riskCheckContainer, "field 'mRiskCheckContainer'");
      target.gotoRickCheckButton = finder.findRequiredView(source, R.id.gotoRiskCheckButton, "field 'gotoRickCheckButton'");
      target.typeListImageView = finder.findRequiredView(source, R.id.healthTypeListImage, "field 'typeListImageView'");
    }

    @Override
    public void unbind() {
      AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target = this.target;
      // A null target here means unbind already ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Releases every reference taken in the constructor, so the holder no longer keeps the
      // header's views.
      target.imgHeader = null;
      target.txtMessage = null;
      target.layoutRecommendCourse = null;
      target.layoutCourseRecommendFirst = null;
      target.layoutCourseRecommendSecond = null;
      target.layoutCourseRecommendThird = null;
      target.layoutCourseRecommendFourth = null;
      target.txtCourseRecommendFirst = null;
      target.txtCourseRecommendSecond = null;
      target.txtCourseRecommendThird = null;
      target.txtCourseRecommendFourth = null;
      target.imgCourseRecommendFirst = null;
      target.imgCourseRecommendSecond = null;
      target.imgCourseRecommendThird = null;
      target.imgCourseRecommendFourth = null;
      target.txtSetCourseType = null;
      target.mRiskCheckContainer = null;
      target.gotoRickCheckButton = null;
      target.typeListImageView = null;

      this.target = null;
    }
  }
}
