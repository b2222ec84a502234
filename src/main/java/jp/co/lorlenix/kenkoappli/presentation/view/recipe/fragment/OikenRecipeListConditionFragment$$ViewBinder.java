/*
 * Binds the search-condition fragment's word input, word clear button, mood condition view, mood
 * clear-all button and mood hint text to their layout ids. Each is looked up as a required view of
 * the expected type. unbind sets all five fields and the held target back to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListKibunConditionView;

public class OikenRecipeListConditionFragment$$ViewBinder<T extends OikenRecipeListConditionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends OikenRecipeListConditionFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails on a missing or wrongly typed view and names the field in its
      // message, so a layout lacking any of these ids breaks binding at once.
      target.searchWordEditText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_word_edittext, "field 'searchWordEditText'", EditText.class);
      target.searchWordClearImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_word_clear_imagebutton, "field 'searchWordClearImageButton'", ImageButton.class);
      target.kibunView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_kibun_view, "field 'kibunView'", OikenRecipeListKibunConditionView.class);
      target.kibunAllClearImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_kibun_clear_imagebutton, "field 'kibunAllClearImageButton'", ImageButton.class);
      target.kibunText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_kibun_text, "field 'kibunText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, after which target is already null.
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
