/*
 * Looks up the recipe detail layout's views by id and stores them in FincRecipeDetailActivity's
 * package-private fields. It also attaches click listeners to the recipe-list button, the close
 * button and the play image. bind creates one FincRecipeDetailBinding per call, and that object
 * keeps the activity and the three clickable views. unbind uses them to detach the listeners and
 * null every field set here. Each listener is given both the binding and the activity. unbind
 * works once: a second call throws, because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;

public final class FincRecipeDetailActivity$$ViewBinder implements ViewBinder<FincRecipeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final FincRecipeDetailActivity target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings and listener
    // registrations.
    return new FincRecipeDetailBinding(target, finder, source);
  }

  /**
   * Holds the activity and the clickable views between bind and unbind; a non-null target is also
   * the sign that the bindings are still live.
   */
  static final class FincRecipeDetailBinding implements Unbinder {
    private FincRecipeDetailActivity target;

    /**
     * recipeListButton, closeButton and playButton are kept only so unbind can clear their
     * listeners.
     */
    private View recipeListButton;

    private View closeButton;

    private View playButton;

    FincRecipeDetailBinding(final FincRecipeDetailActivity target, Finder finder,
        Object source) {
      this.target = target;

      // view is reused for each view that also gets a click listener.
      View view;
      // findRequiredViewAsType finds the id under source and casts it to the given class. The
      // quoted text names the field in the error raised when the view is missing or of another
      // type.
      target.scrollView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_scrollview, "field 'scrollView'", RecipeDetailScrollView.class);
      target.topImageLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_top, "field 'topImageLayout'", RelativeLayout.class);
      target.mainImageView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_top_image, "field 'mainImageView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_recipe_title, "field 'titleTextView'", TextView.class);
      target.sourceImageView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_source_image, "field 'sourceImageView'", ImageView.class);
      target.sourceTextView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_source_text, "field 'sourceTextView'", TextView.class);
      target.originalImageView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_image_original, "field 'originalImageView'", ImageView.class);
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_post_date, "field 'dateTextView'", TextView.class);
      target.fincNutrientView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_nutrient_customview, "field 'fincNutrientView'", FincNutrientView.class);
      target.fincDescriptionView = finder.findRequiredViewAsType(source, R.id.finc_recipe_description_view, "field 'fincDescriptionView'", DescriptionParentView.class);
      target.contentLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_content, "field 'contentLayout'", LinearLayout.class);
      target.fincPointView = finder.findRequiredViewAsType(source, R.id.finc_recipe_point_view, "field 'fincPointView'", DescriptionParentView.class);
      target.layoutIndicator = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_layout_indicator, "field 'layoutIndicator'", FrameLayout.class);
      target.detailProgress = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_progress, "field 'detailProgress'", ColumnDetailProgress.class);
      target.backButton = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_back_button, "field 'backButton'", ImageButton.class);
      target.header = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_header, "field 'header'", FrameLayout.class);
      // This view is stored in recipeListView, which initFromIntent shows or hides by entry point,
      // and it is also a click target, so it is fetched untyped with findRequiredView.
      view = finder.findRequiredView(source, R.id.finc_recipe_detail_recipe_list_button, "field 'recipeListView' and method 'onRecipeListClick'");
      target.recipeListView = view;
      recipeListButton = view;
      view.setOnClickListener(new RecipeListClickListener(this, target));
      target.webView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_web_view, "field 'webView'", WebView.class);
      // The space view is shown with the progress indicator in bindRecipe and showBewareNutrients.
      target.space = finder.findRequiredView(source, R.id.space, "field 'space'");
      // The close button has no activity field; its only link to the activity is this listener,
      // tracked in closeButton.
      view = finder.findRequiredView(source, R.id.finc_recipe_detail_button_close, "method 'onBackClick'");
      closeButton = view;
      view.setOnClickListener(new DetailBackClickListener(this, target));
      // The play image likewise exists here only as a click target, tracked in playButton.
      view = finder.findRequiredView(source, R.id.finc_recipe_detail_play_image, "method 'playRecipeMovie'");
      playButton = view;
      view.setOnClickListener(new DetailPlayMovieClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call fails at once instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.scrollView = null;
        target.topImageLayout = null;
        target.mainImageView = null;
        target.titleTextView = null;
        target.sourceImageView = null;
        target.sourceTextView = null;
        target.originalImageView = null;
        target.dateTextView = null;
        target.fincNutrientView = null;
        target.fincDescriptionView = null;
        target.contentLayout = null;
        target.fincPointView = null;
        target.layoutIndicator = null;
        target.detailProgress = null;
        target.backButton = null;
        target.header = null;
        target.recipeListView = null;
        target.webView = null;
        target.space = null;
        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the binding and the activity.
        recipeListButton.setOnClickListener(null);
        recipeListButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        playButton.setOnClickListener(null);
        playButton = null;
        // Clearing target last arms the guard at the top of unbind.
        target = null;
    }
  }
}
