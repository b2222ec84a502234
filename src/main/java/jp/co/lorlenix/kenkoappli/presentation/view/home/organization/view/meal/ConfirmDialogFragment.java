/*
 * Asks the user to confirm before a Transition runs, and runs it on the hosting
 * OrganizationTopActivity with its string argument only when the positive button is pressed.
 * newInstance stores the transition and argument in the fragment arguments. onCreate restores
 * them, and onSaveInstanceState writes them back so they survive recreation. onCreateDialog then
 * builds the Material dialog whose positive callback uses them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

public final class ConfirmDialogFragment extends DialogFragment {
    private Transition transition;
    private String argument;

    static DialogFragment newInstance(final Transition transition, final String argument) {
        final Bundle args = new Bundle();
        args.putSerializable(KEY_TRANSITION, transition);
        args.putString(KEY_ARGUMENT, argument);
        final DialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the arguments, so a recreated dialog keeps the values
        // written by onSaveInstanceState; on first creation it falls back to the values from
        // newInstance.
        Bundle state = savedInstanceState;
        if (state == null) {
            state = getArguments();
        }

        if (state != null) {
            transition = (Transition) state.getSerializable(KEY_TRANSITION);
            argument = state.getString(KEY_ARGUMENT);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_TRANSITION, transition);
        outState.putString(KEY_ARGUMENT, argument);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The host must be an OrganizationTopActivity, otherwise this cast throws
        // ClassCastException.
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        final com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        builder.title(R.string.app_top_recipe_dialog_title);
        builder.content(R.string.app_top_recipe_dialog_text);
        builder.positiveText(R.string.org_yes);
        builder.negativeText(R.string.org_no);
        // Only the positive button has a callback. The argument may be null, as MealFragment
        // passes for the recipe, favorite and meal search transitions.
        builder.onPositive((dialog, which) -> {
            transition.perform(activity, argument);
        });
        return builder.build();
    }

    private static final String KEY_TRANSITION = "Transition";
    private static final String KEY_ARGUMENT = "Argument";
}
