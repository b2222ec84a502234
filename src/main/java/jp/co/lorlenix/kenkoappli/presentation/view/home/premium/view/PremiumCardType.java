/*
 * Confirmation dialog for opening a recipe source. The RecipeSource comes from the newInstance
 * arguments, or from saved state after recreation. It decides whether the dialog has a title and,
 * through RecipeClickListener, where the positive button navigates.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ModalDialogFragment;

public class PremiumCardType extends ModalDialogFragment {
  /**
   * Set in onCreateDialog; it stays null if neither the saved state nor the arguments hold it.
   */
  RecipeSource recipeType;

  public enum RecipeSource {
    TANITA, FINC, LC_LIST, LC_DETAIL
  }

  /**
   * @param savedInstanceState the bundle containing the state information
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved state takes priority over the arguments, so a recreated dialog keeps the value saved
    // in onSaveInstanceState.
    if (savedInstanceState != null) {
      recipeType = (RecipeSource) savedInstanceState.getSerializable("recipeType:");
    }
    else if (getArguments() != null) {
      recipeType = (RecipeSource) getArguments().getSerializable("recipeType:");
    }
    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

    // Only FINC and TANITA get a title; LC_LIST and LC_DETAIL show only the message.
    if (recipeType == RecipeSource.FINC ||
        recipeType == RecipeSource.TANITA) {
      dialog.setTitle(R.string.app_top_recipe_dialog_title);
    }
    dialog.setMessage(R.string.app_top_recipe_dialog_text);
    dialog.setNegativeButton(R.string.dialog_negative_button, null);
    // The listener reads recipeType at click time, not at build time.
    dialog.setPositiveButton(R.string.dialog_positive_button, new RecipeClickListener(this));
    return dialog.create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read in onCreateDialog and written in newInstance.
    outState.putSerializable("recipeType:", recipeType);
  }

  public static DialogFragment newInstance(RecipeSource recipeType) {
    DialogFragment fragment = new PremiumCardType();
    Bundle args = new Bundle();
    args.putSerializable("recipeType:", recipeType);
    fragment.setArguments(args);
    return fragment;
  }
}
