/*
 * Connects the recipe detail screen's layout to LcRecipeDetailActivity through ButterKnife. bind
 * hands off to DetailBinding, whose constructor looks up every view by resource id and stores it
 * in the activity's package-visible fields. It also attaches debounced click listeners that
 * forward the list button to onRecipeListClick and the close button to onBackClick. The binding
 * keeps the two clicked views so unbind can detach their listeners and then null every field it
 * filled. Binding must follow setContentView, because the lookups search the inflated layout, and
 * unbind may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.NutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;

public class LcRecipeDetailActivity$$ViewBinder<T extends LcRecipeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call creates a fresh binding object, and the returned Unbinder is the only handle for
    // later releasing these views.
    return new DetailBinding<>(target, finder, source);
  }

  protected static class DetailBinding<T extends LcRecipeDetailActivity> implements Unbinder {
    protected T target;
    /**
     * These references exist only so unbind can remove the click listeners; the activity holds the
     * list button separately as btnRecipeList and has no field for the close button.
     */
    private View viewBtnRecipeList;
    private View viewBtnClose;

    protected DetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws an exception naming the quoted field when the id is absent
      // from the layout or the view is not of the given class, so a layout change surfaces here at
      // bind time rather than as a later null.
      target.recipeDetailScrollView = finder.findRequiredViewAsType(source, R.id.recipeDetailScrollView, "field 'recipeDetailScrollView'", RecipeDetailScrollView.class);
      target.imgRecipe = finder.findRequiredViewAsType(source, R.id.imgRecipe, "field 'imgRecipe'", ImageView.class);
      target.imgSourceLogo = finder.findRequiredViewAsType(source, R.id.imgSourceLogo, "field 'imgSourceLogo'", ImageView.class);
      target.txtSource = finder.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
      target.txtRecipeTitle = finder.findRequiredViewAsType(source, R.id.txtRecipeTitle, "field 'txtRecipeTitle'", TextView.class);
      target.txtPostDate = finder.findRequiredViewAsType(source, R.id.txtPostDate, "field 'txtPostDate'", TextView.class);
      target.nutrientCustomView = finder.findRequiredViewAsType(source, R.id.nutrientCustomView, "field 'nutrientCustomView'", NutrientView.class);
      target.recipeDescriptionView = finder.findRequiredViewAsType(source, R.id.recipeDescriptionView, "field 'recipeDescriptionView'", DescriptionParentView.class);
      target.lcRecipeDetailProgress = finder.findRequiredViewAsType(source, R.id.lcRecipeDetailProgress, "field 'lcRecipeDetailProgress'", ColumnDetailProgress.class);
      target.btnBack = finder.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
      target.imgProgress = finder.findRequiredViewAsType(source, R.id.imgProgress, "field 'imgProgress'", ImageView.class);
      // The list button is both a field and a click target, so it is found as a plain View,
      // checked by castView against its id, and only then cast to Button.
      view = finder.findRequiredView(source, R.id.btnRecipeList, "field 'btnRecipeList' and method 'onRecipeListClick'");
      finder.castView(view, R.id.btnRecipeList, "field 'btnRecipeList'");
      target.btnRecipeList = (Button) view;
      viewBtnRecipeList = view;
      // Debounced listeners drop rapid repeat taps, so a double tap does not open the recipe list
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRecipeListClick(v);
        }
      });
      target.layoutIndicator = finder.findRequiredViewAsType(source, R.id.layoutIndicator, "field 'layoutIndicator'", FrameLayout.class);
      target.space = finder.findRequiredView(source, R.id.space, "field 'space'");
      target.recipeView = finder.findRequiredViewAsType(source, R.id.recipeView, "field 'recipeView'", RecipeView.class);

      // The close button is bound only for its click handler; apart from the reference kept for
      // unbinding, nothing stores it.
      view = finder.findRequiredView(source, R.id.btnClose, "method 'onBackClick'");
      viewBtnClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackClick(v);
        }
      });
    }

    @Override
    public void unbind() {
        // target is cleared last, so a second unbind fails fast here instead of touching views
        // that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recipeDetailScrollView = null;
        target.imgRecipe = null;
        target.imgSourceLogo = null;
        target.txtSource = null;
        target.txtRecipeTitle = null;
        target.txtPostDate = null;
        target.nutrientCustomView = null;
        target.recipeDescriptionView = null;
        target.lcRecipeDetailProgress = null;
        target.btnBack = null;
        target.header = null;
        target.imgProgress = null;
        target.btnRecipeList = null;
        target.layoutIndicator = null;
        target.space = null;
        target.recipeView = null;
        viewBtnRecipeList.setOnClickListener(null);
        viewBtnRecipeList = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        target = null;
    }
  }
}
