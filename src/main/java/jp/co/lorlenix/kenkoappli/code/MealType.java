/*
 * Ties each convenience recipe meal code to the string resource of its label. Callers resolve
 * labelResId through Android resources to get the text shown.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;

/**
 * コンビニレシピの食事種別
 */
public enum MealType {

    HEALTHY("9801", R.string.recipe_convenience_meal_healthy),
    BALANCE("9802", R.string.recipe_convenience_meal_balance),
    DELICIOUS("9803", R.string.recipe_convenience_meal_delicious),
    BLOOD("9804", R.string.recipe_convenience_meal_blood);

    /**
     * Keyed by the exact code string, so "9801" matches but " 9801" does not. Unknown codes give
     * null.
     */
    private static final Map<String, MealType> lookupMap;

    private final String code;
    private final int labelResId;

    static {
        MealType[] entries = MealType.values();
        lookupMap = new HashMap<>(entries.length);
        for (MealType entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    MealType(String code, int labelResId) {
        this.code = code;
        this.labelResId = labelResId;
    }

    public String getCode() {
        return code;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public static MealType fromCode(String code) {
        return lookupMap.get(code);
    }
}
