/*
 * Looks up each view that OikenRecipeDetailActivity needs in a source by resource id and stores it
 * in the activity's package-visible fields. It also wires click listeners on the bookmark and back
 * views. bind creates a ViewBinderUnbinder, and its constructor does every lookup at once. The
 * returned Unbinder keeps the activity and the two clickable views, so unbind can later null the
 * fields and detach the listeners. The constructor needs the layout holding these ids to already
 * be in place, and unbind can succeed only once per binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailPointView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailTitleView;

/**
 * Implements ButterKnife's ViewBinder contract for the activity, producing one Unbinder per bind
 * call.
 */
public final class OikenRecipeDetailActivity$$ViewBinder implements ViewBinder<OikenRecipeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OikenRecipeDetailActivity target, Object source) {
    // Every lookup happens eagerly in the constructor, so a missing or mistyped view fails at bind
    // time rather than on first use.
    return new ViewBinderUnbinder(target, finder, source);
  }

  static final class ViewBinderUnbinder implements Unbinder {
    /**
     * target is the only link back to the activity; unbind checks it first and sets it to null
     * last, which is how a second unbind is detected.
     */
    private OikenRecipeDetailActivity target;

    /**
     * Kept only so unbind can remove the listener set on the bookmark view; the activity's
     * bookmarkImageView field is cleared separately.
     */
    private View bookmarkClickView;

    /**
     * Kept only so unbind can remove the listener set on the back button; the activity's
     * backButton field is cleared separately.
     */
    private View backClickView;

    ViewBinderUnbinder(final OikenRecipeDetailActivity target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails, reporting the quoted description, when the id is absent or
      // the view is not of the given class, so each assignment is a layout contract: renaming an
      // id or changing a view's type in the layout must be mirrored here.
      target.buttonCloseLayout = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_button_close, "field 'buttonCloseLayout'", RelativeLayout.class);
      target.scrollView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_scrollview, "field 'scrollView'", OikenRecipeDetailScrollView.class);
      // The bookmark view is fetched untyped because it serves two bindings, the ImageView field
      // and a click listener; castView only checks the type, and the explicit cast below does the
      // assignment.
      view = finder.findRequiredView(source, R.id.oiken_recipe_detail_bookmark_view, "field 'bookmarkImageView' and method 'onBookmarkClick'");
      finder.castView(view, R.id.oiken_recipe_detail_bookmark_view, "field 'bookmarkImageView'");
      target.bookmarkImageView = (ImageView) view;
      bookmarkClickView = view;
      // The listener is built with both this unbinder and the activity, so unbind must remove it
      // to drop those references.
      view.setOnClickListener(new OikenDetailBookmarkClickListener(this, target));
      target.recipeImageView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_recipe_image, "field 'recipeImageView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_recipe_title, "field 'titleTextView'", TextView.class);
      target.sourceInformationTextView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_source_information, "field 'sourceInformationTextView'", TextView.class);
      target.authorNameTextView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_author_name, "field 'authorNameTextView'", TextView.class);
      target.arrangeTypeContentLayout = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_arrange_type_content, "field 'arrangeTypeContentLayout'", FlexboxLayout.class);
      target.cookingTimeView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_cooking_time, "field 'cookingTimeView'", OikenRecipeDetailLabelValueUnitView.class);
      target.bookmarkCountView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_recipe_bookmark_count, "field 'bookmarkCountView'", OikenRecipeDetailLabelValueUnitView.class);
      target.handyPointsView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_handy_points_view, "field 'handyPointsView'", RelativeLayout.class);
      target.handyPointsContent = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_handy_points_content, "field 'handyPointsContent'", FlexboxLayout.class);
      target.nutritionView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_nutrition_view, "field 'nutritionView'", OikenRecipeDetailNutritionView.class);
      target.pointView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_point_view, "field 'pointView'", OikenRecipeDetailPointView.class);
      target.ingredientView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_ingredient_view, "field 'ingredientView'", LinearLayout.class);
      target.ingredientTitle = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_ingredient_title, "field 'ingredientTitle'", OikenRecipeDetailTitleView.class);
      target.ingredientContent = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_ingredient_content, "field 'ingredientContent'", LinearLayout.class);
      target.preStepView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_pre_step_view, "field 'preStepView'", LinearLayout.class);
      target.preStepContent = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_pre_step_content, "field 'preStepContent'", LinearLayout.class);
      target.stepView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_step_view, "field 'stepView'", LinearLayout.class);
      target.stepContent = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_step_content, "field 'stepContent'", LinearLayout.class);
      target.otherNutritionView = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_other_nutrition_view, "field 'otherNutritionView'", LinearLayout.class);
      target.otherNutritionContent = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_other_nutrition_content, "field 'otherNutritionContent'", LinearLayout.class);
      target.bookmarkBalloon = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_bookmark_balloon, "field 'bookmarkBalloon'", TextView.class);
      // Same two-binding pattern as the bookmark view, here with an ImageButton field and its own
      // listener.
      view = finder.findRequiredView(source, R.id.oiken_recipe_detail_back_button, "field 'backButton' and method 'onBackClick'");
      finder.castView(view, R.id.oiken_recipe_detail_back_button, "field 'backButton'");
      target.backButton = (ImageButton) view;
      backClickView = view;
      view.setOnClickListener(new OikenDetailBackClickListener(this, target));
      target.header = finder.findRequiredViewAsType(
          source, R.id.oiken_recipe_detail_header, "field 'header'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws because the first call ends by clearing target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.buttonCloseLayout = null;
        target.scrollView = null;
        target.bookmarkImageView = null;
        target.recipeImageView = null;
        target.titleTextView = null;
        target.sourceInformationTextView = null;
        target.authorNameTextView = null;
        target.arrangeTypeContentLayout = null;
        target.cookingTimeView = null;
        target.bookmarkCountView = null;
        target.handyPointsView = null;
        target.handyPointsContent = null;
        target.nutritionView = null;
        target.pointView = null;
        target.ingredientView = null;
        target.ingredientTitle = null;
        target.ingredientContent = null;
        target.preStepView = null;
        target.preStepContent = null;
        target.stepView = null;
        target.stepContent = null;
        target.otherNutritionView = null;
        target.otherNutritionContent = null;
        target.bookmarkBalloon = null;
        target.backButton = null;
        target.header = null;
        // Detaching the listeners stops later clicks from reaching the activity, since each
        // listener was created with the target.
        bookmarkClickView.setOnClickListener(null);
        bookmarkClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        // Clearing target last arms the guard at the top of this method.
        target = null;
    }
  }
}
