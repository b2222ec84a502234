/*
 * Handles a click on a nutrient's check view. It toggles the nutrient in the adapter's shared
 * selection set and sets the view's selected state to match, but it will not add a fourth
 * nutrient.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import jp.co.lorlenix.kenkoappli.model.Nutrient2;

class BewareNutrientClickListener implements View.OnClickListener {
    final BewareNutrientAdapter adapter;
    final Nutrient2 nutrient;

    BewareNutrientClickListener(BewareNutrientAdapter adapter, Nutrient2 nutrient) {
        this.adapter = adapter;
        this.nutrient = nutrient;
    }

    @Override
    public void onClick(View view) {
        // Removing always goes through. Adding is skipped when three are already selected, so the
        // clicked view stays unselected.
        if (adapter.selectedNutrients.contains(nutrient)) {
            adapter.selectedNutrients.remove(nutrient);
            view.setSelected(false);
        } else if (adapter.selectedNutrients.size() < 3) {
            // Up to three nutrients can be selected.
            adapter.selectedNutrients.add(nutrient);
            view.setSelected(true);
        }
    }
}
