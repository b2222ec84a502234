/*
 * Binds the condition fragment's five view fields by resource id when ButterKnife binds it, and
 * returns an unbinder that clears them again. bind creates a SearchConditionUnbinder whose
 * constructor looks up each view in the source with findRequiredViewAsType, which fails if a view
 * is missing or of the wrong type. unbind then nulls the same fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunConditionView;

public class OikenRecipeSearchConditionFragment$$ViewBinder<T extends OikenRecipeSearchConditionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OikenRecipeSearchConditionFragment$$ViewBinder.SearchConditionUnbinder<>(target, finder, source);
  }

  protected static class SearchConditionUnbinder<T extends OikenRecipeSearchConditionFragment> implements Unbinder {
    protected T target;

    protected SearchConditionUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string passed with each id names the field, for the error raised when that lookup
      // fails.
      target.searchWordEditText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_condition_word_edittext, "field 'searchWordEditText'", EditText.class);
      target.searchWordClearImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_condition_word_clear_imagebutton, "field 'searchWordClearImageButton'", ImageButton.class);
      target.kibunView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_condition_kibun_view, "field 'kibunView'", OikenRecipeSearchKibunConditionView.class);
      target.kibunAllClearImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_condition_kibun_clear_imagebutton, "field 'kibunAllClearImageButton'", ImageButton.class);
      target.kibunText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_condition_kibun_text, "field 'kibunText'", TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is nulled at the end, so a repeated unbind fails
        // here rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.searchWordEditText = null;
        target.searchWordClearImageButton = null;
        target.kibunView = null;
        target.kibunAllClearImageButton = null;
        target.kibunText = null;
        target = null;
    }
  }
}
