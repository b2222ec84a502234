/*
 * Binds the search form's views into the fragment's package-private fields with ButterKnife's
 * Finder, and clears them on unbind. bind creates an unbinder whose constructor looks up each
 * required view by resource id. A missing view, or one of the wrong type, makes the lookup throw,
 * and the message names the field. The returned Unbinder keeps the target until unbind is called,
 * which may happen only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class TanitaRecipeListSearchFragment$$ViewBinder implements ViewBinder<TanitaRecipeListSearchFragment> {

    /**
     * Holds the fragment whose fields were filled; null marks the bindings as already cleared.
     */
    private static final class SearchFragmentUnbinder implements Unbinder {

        private TanitaRecipeListSearchFragment target;

        SearchFragmentUnbinder(TanitaRecipeListSearchFragment target, Finder finder, Object source) {
            this.target = target;

            // Seven toggles are bound: four cuisine toggles that the fragment makes mutually
            // exclusive, and three ingredient toggles it treats independently. Each must be a
            // ToggleButton in the layout.
            target.tanitaRecipeListSearchLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_layout, "field 'tanitaRecipeListSearchLayout'", LinearLayout.class);
            target.toggleButtonJapanese = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_japanese, "field 'toggleButtonJapanese'", ToggleButton.class);
            target.toggleButtonWestarn = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_western, "field 'toggleButtonWestarn'", ToggleButton.class);
            target.toggleButtonChinese = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_chinese, "field 'toggleButtonChinese'", ToggleButton.class);
            target.toggleButtonOther = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_other, "field 'toggleButtonOther'", ToggleButton.class);
            target.toggleButtonMeat = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_meat, "field 'toggleButtonMeat'", ToggleButton.class);
            target.toggleButtonFish = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_fish, "field 'toggleButtonFish'", ToggleButton.class);
            target.toggleButtonBeans = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button_beans, "field 'toggleButtonBeans'", ToggleButton.class);
            target.searchButton = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_search_button, "field 'searchButton'", Button.class);

            // The result container is bound as a plain View. The fragment only changes its
            // visibility and places the child result fragment inside it.
            target.tanitaRecipeListSearchResultView = finder.findRequiredView(source, R.id.tanita_recipe_list_search_result_layout, "field 'tanitaRecipeListSearchResultView'");
        }


        @Override
        public void unbind() {
            // A second unbind throws instead of succeeding silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Nulling every field drops the fragment's references to the inflated views, so they
            // can be collected once the view is destroyed.
            target.tanitaRecipeListSearchLayout = null;
            target.toggleButtonJapanese = null;
            target.toggleButtonWestarn = null;
            target.toggleButtonChinese = null;
            target.toggleButtonOther = null;
            target.toggleButtonMeat = null;
            target.toggleButtonFish = null;
            target.toggleButtonBeans = null;
            target.searchButton = null;
            target.tanitaRecipeListSearchResultView = null;
            target = null;
        }
    }

    /**
     * Each call returns a new unbinder tied to this target, which the caller keeps to clear
     * exactly these bindings.
     */
    @Override
    public Unbinder bind(Finder finder, TanitaRecipeListSearchFragment target, Object source) {
        return new SearchFragmentUnbinder(target, finder, source);
    }

}
