/*
 * Lists thirteen nutrients, each with a two-digit code, a Japanese display name and a unit. A code
 * is resolved back to its constant through a map that is built once when the enum class
 * initializes.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.HashMap;
import java.util.Map;

public enum Nutrient2 {
    PROTEIN("02", "たんぱく質", "g"),
    LIPID("03", "脂質", "g"),
    CARBOHYDRATE("04", "炭水化物", "g"),
    CALCIUM("05", "カルシウム", "mg"),
    IRON("06", "鉄", "mg"),
    VITAMIN_A("07", "ビタミンA", "\u03bcg"),
    VITAMIN_E("08", "ビタミンE", "mg"),
    VITAMIN_B1("09", "ビタミンB1", "mg"),
    VITAMIN_B2("10", "ビタミンB2", "mg"),
    VITAMIN_C("11", "ビタミンC", "mg"),
    FIBER("12", "食物繊維", "g"),
    SATURATED("13", "飽和脂肪酸", "g"),
    SALT("14", "塩分", "g");

    private static final Map<String, Nutrient2> codeMap = new HashMap<>();

    static {
        // Each constant's code becomes a key. If two constants shared a code, put would keep only
        // the later one.
        for (Nutrient2 nutrient : values()) {
            codeMap.put(nutrient.code, nutrient);
        }
    }

    private final String code;
    private final String displayName;
    private final String unit;

    Nutrient2(String code, String displayName, String unit) {
        this.code = code;
        this.displayName = displayName;
        this.unit = unit;
    }

    /**
     * Returns null for any code not in the map, including null. For example, "2" finds nothing
     * while "02" gives PROTEIN.
     */
    public static Nutrient2 fromCode(String code) {
        return codeMap.get(code);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUnit() {
        return unit;
    }
}
