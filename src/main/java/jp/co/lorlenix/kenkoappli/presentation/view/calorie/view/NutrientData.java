/*
 * Captures a nutrient's name and value, and looks up its unit among the Nutrient2 kinds whose
 * display name equals that name.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import jp.co.lorlenix.kenkoappli.model.Nutrient;
import jp.co.lorlenix.kenkoappli.model.Nutrient2;

/**
 * Name, intake amount and unit of one nutrient, as a beware-nutrient row shows them.
 */
final class NutrientData {

    private final String name;

    private final float value;

    private final String unit;

    NutrientData(final Nutrient nutrient) {
        name = nutrient.getName();
        value = nutrient.getValue();
        // Matched by display name, as MealAdviceModel.findNutrient does.
        String found = "";
        // The loop does not stop at a match, so if several kinds share the name, the unit of the
        // last one wins. With no match, the unit is blank.
        for (Nutrient2 kind : Nutrient2.values()) {
            if (kind.getDisplayName().equals(name)) {
                found = kind.getUnit();
            }
        }
        unit = found;
    }

    String getName() {
        return name;
    }

    float getValue() {
        return value;
    }

    String getUnit() {
        return unit;
    }
}
