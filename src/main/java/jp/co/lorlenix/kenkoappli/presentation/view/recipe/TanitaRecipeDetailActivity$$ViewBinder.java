/*
 * Binds TanitaRecipeDetailActivity's view fields to their layout ids and wires the recipe-list and
 * close buttons to click listeners. Unbinding reverses this. bind creates a
 * TanitaRecipeDetailBinder whose constructor looks up each required view through the Finder and
 * assigns it to the activity. The binder keeps its own references to the two clickable views, so
 * unbind can detach their listeners after clearing the activity's fields. A binder can be unbound
 * only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;

/**
 * TANITAレシピ詳細画面。ViewBinder
 */
public final class TanitaRecipeDetailActivity$$ViewBinder implements ViewBinder<TanitaRecipeDetailActivity> {

    @Override
    public Unbinder bind(Finder finder, TanitaRecipeDetailActivity target, Object source) {
        // Each call produces an independent binder that holds the target until its unbind runs.
        return new TanitaRecipeDetailBinder(target, finder, source);
    }

    /**
     * Tanita Recipe Detail Binder
     */
    static final class TanitaRecipeDetailBinder implements Unbinder {
        /**
         * Set to null by unbind. The null check there makes a second unbind throw instead of
         * touching already cleared fields.
         */
        private TanitaRecipeDetailActivity target;

        /**
         * Constructor
         * @param target TANITA Recipe Detail View
         * @param finder Butter Knife Finder
         * @param source View Source
         */
        TanitaRecipeDetailBinder(final TanitaRecipeDetailActivity target, final Finder finder, Object source) {
            // The Target
            this.target = target;

            // Bind
            target.scrollView = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_scrollview, "field 'scrollView'", RecipeDetailScrollView.class);
            // findRequiredViewAsType fails with a message naming the field when the id is missing
            // from the layout or the view has another type. Every field here is therefore
            // mandatory in the layout.
            target.mainImageView = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_top_image, "field 'mainImageView'", ImageView.class);
            target.titleTextView = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_recipe_title, "field 'titleTextView'", TextView.class);
            target.sourceTextView = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_source_text, "field 'sourceTextView'", TextView.class);
            target.dateTextView = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_post_date, "field 'dateTextView'", TextView.class);
            target.tanitaNutrientView = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_nutrient_customview, "field 'tanitaNutrientView'", TanitaNutrientView.class);
            target.contentLayout = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_content, "field 'contentLayout'", LinearLayout.class);
            target.layoutIndicator = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_layout_indicator, "field 'layoutIndicator'", FrameLayout.class);
            target.imageProgress = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_image_progress, "field 'imageProgress'", ImageView.class);
            target.backButton = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_back_button, "field 'backButton'", ImageButton.class);
            target.header = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_header, "field 'header'", FrameLayout.class);
            target.detailProgress = finder.findRequiredViewAsType(source,
                    R.id.tanita_recipe_detail_progress, "field 'detailProgress'", ColumnDetailProgress.class);
            // The recipe-list button is both an activity field and a click target, so the
            // description names the field and the handler.
            target.recipeListView = finder.findRequiredView(source,
                    R.id.tanita_recipe_detail_recipe_list_button, "field 'recipeListView' and method 'onRecipeListClick'");
            // A second reference is kept in the binder so the listener can still be removed in
            // unbind after target.recipeListView is nulled.
            recipeListButton = target.recipeListView;
            recipeListButton.setOnClickListener(new TanitaDetailRecipeListClickListener(this, target));
            // space is looked up as a plain View with no type check.
            target.space = finder.findRequiredView(source, R.id.space, "field 'space'");
            // The close button is never stored on the activity. It is distinct from the backButton
            // field, which is bound from another id and gets no listener here.
            closeButton = finder.findRequiredView(source, R.id.tanita_recipe_detail_button_close, "method 'onBackClick'");
            // Both click listeners receive this binder and the target activity.
            closeButton.setOnClickListener(new TanitaDetailBackClickListener(this, target));
        }

        // Butter Knife Binder
        private View recipeListButton;
        /**
         * Declared after the constructor, but Java instance fields exist before the constructor
         * body runs, so assigning them there works.
         */
        private View closeButton;

        @Override
        public void unbind() {
            // The IllegalStateException marks a repeated unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.scrollView = null;
            target.mainImageView = null;
            target.titleTextView = null;
            target.sourceTextView = null;
            target.dateTextView = null;
            target.tanitaNutrientView = null;
            target.contentLayout = null;
            target.layoutIndicator = null;
            target.imageProgress = null;
            target.backButton = null;
            target.header = null;
            target.detailProgress = null;
            target.recipeListView = null;
            target.space = null;
            // The listeners are detached through the binder's own references, because the activity
            // field for this view was nulled just above.
            recipeListButton.setOnClickListener(null);
            recipeListButton = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            // Cleared last, so a failure while clearing the fields leaves the binder bound.
            target = null;
        }
    }
}
