/*
 * Shows a popup that lists the nutrients the user should watch and reports them back when it
 * closes. newInstance stores the set in the fragment arguments. onCreate restores it from saved
 * state or from those arguments. onCreateDialog inflates the layout, binds the close button and
 * fills the list through BewareNutrientAdapter. Closing dismisses the popup and hands the same set
 * to MealAdviceActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import butterknife.ButterKnife;

import java.util.EnumSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.Nutrient2;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.BewareNutrientAdapter;

// ------------------------------------------------------------
// 栄養素注意ポップアップ
// ------------------------------------------------------------
public final class BewareNutrientDialog extends BaseSizedDialog {
    /**
     * Starts empty and is filled in onCreate. The adapter and the close callback both use this
     * same instance.
     */
    private final EnumSet<Nutrient2> bewareNutrients = EnumSet.noneOf(Nutrient2.class);
    private BewareNutrientAdapter adapter;

    /**
     * ポップアップを生成する。
     *
     * @param nutrients 注意栄養素
     * @return ポップアップ
     */
    public static DialogFragment newInstance(final EnumSet<Nutrient2> nutrients) {
        // EnumSet is serializable, so the whole set fits into one bundle entry.
        final Bundle args = new Bundle();
        args.putSerializable(KeyBewareNutrients, nutrients);

        final DialogFragment fragment = new BewareNutrientDialog();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Dismisses first, then tells the host which nutrients were shown.
     */
    void onCloseClicked() {
        dismiss();
        // The cast requires the host to be a MealAdviceActivity; any other host throws
        // ClassCastException here.
        final MealAdviceActivity activity = (MealAdviceActivity) getActivity();
        activity.onBewareNutrientDialogClosed(bewareNutrients);
    }

    /**
     * The raw cast from getSerializable cannot be checked against the Nutrient2 element type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle;
        // After recreation the saved state is used, because it holds what onSaveInstanceState
        // wrote; arguments are used only on the first creation.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }
        if (bundle != null) {
            final EnumSet<Nutrient2> values = (EnumSet<Nutrient2>) bundle.getSerializable(KeyBewareNutrients);
            // A missing entry leaves the set empty, so the list shows no rows.
            if (values != null) {
                this.bewareNutrients.addAll(values);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.calorie_fragment_dialog_beware_nutrients);
        // Binding attaches the close listener to the popup's close view.
        ButterKnife.bind(this, dialog);

        // The adapter gets the field's set directly, so it must already be filled, which onCreate
        // does before this runs.
        this.adapter = new BewareNutrientAdapter(activity, this.bewareNutrients);
        final ListView listView = ButterKnife.findById(dialog, R.id.bewareNutrientsList);
        listView.setAdapter(this.adapter);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the set under the same key that onCreate reads back.
        outState.putSerializable(KeyBewareNutrients, this.bewareNutrients);
    }

    @Override
    protected float getHeightRatio() {
        return RatioHeight;
    }

    @Override
    protected float getWidthRatio() {
        return RatioWidth;
    }

    private static final String KeyBewareNutrients = "KeyBewareNutrients";
    /**
     * 0.9 for each side gives a popup covering 90 percent of the screen's width and height.
     */
    private static final float RatioWidth = 0.9f;
    private static final float RatioHeight = 0.9f;
}
