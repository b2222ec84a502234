/*
 * Rebuilds a vertical list with one row for each nutrient flagged in a meal advice model, looking
 * up each flagged Nutrient2 key's full Nutrient data in the same model. When the flag set is
 * empty, a placeholder layout is shown instead of rows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.Nutrient;
import jp.co.lorlenix.kenkoappli.model.Nutrient2;

public final class BewareNutrientListView extends LinearLayout {

    private static final String TAG = BewareNutrientListView.class.getSimpleName();

    public BewareNutrientListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setNutrients(MealAdviceModel mealAdviceModel) {
        // Each call replaces the previous rows or placeholder rather than appending to them.
        removeAllViews();
        final Context context = getContext();
        final Set<Nutrient2> bewareNutrients = mealAdviceModel.getBewareNutrients();
        // The placeholder is chosen only when the flag set is empty; if the set is non-empty but
        // no lookup succeeds, the list ends up with no children at all.
        if(bewareNutrients.isEmpty()) {
            LayoutInflater.from(context).inflate(R.layout.calorie_view_no_beware_nutrients, this);
        } else {
            for (Nutrient2 bewareNutrient : bewareNutrients) {
                final Nutrient nutrient = mealAdviceModel.findNutrient(bewareNutrient);
                // A flagged key with no matching nutrient is logged as a warning and skipped, so
                // the row count can be smaller than the set size.
                if (nutrient != null) {
                    final NutrientData data = new NutrientData(nutrient);
                    addView(new BewareNutrientView(context, data));
                } else {
                    Logger.warn(TAG, "No nutrient data for " + bewareNutrient);
                }
            }
        }
    }
}
