package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import a.b.j.a.a_2;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.domain.type.CategoryType;

/**
 * Colour and label resources per category; both corporate categories share the generic corporate
 * colour and label.
 */
final class CategoryResources {

    private static final Map<CategoryType, Integer> categoryColors = new EnumMap<>(CategoryType.class);
    private static final Map<CategoryType, Integer> categoryStrings = new EnumMap<>(CategoryType.class);

    static {
        categoryColors.put(CategoryType.PREMIUM, R.color.category_premium);
        categoryColors.put(CategoryType.STANDARD, R.color.category_standard);
        categoryColors.put(CategoryType.ALL, R.color.category_all);
        categoryColors.put(CategoryType.CORPORATE_GENERIC, R.color.category_corporate_generic);
        categoryColors.put(CategoryType.CORPORATE_SPECIFIC, R.color.category_corporate_generic);
        categoryStrings.put(CategoryType.PREMIUM, R.string.category_premium);
        categoryStrings.put(CategoryType.STANDARD, R.string.category_standard);
        categoryStrings.put(CategoryType.ALL, R.string.category_all);
        categoryStrings.put(CategoryType.CORPORATE_GENERIC, R.string.category_corporate_generic);
        categoryStrings.put(CategoryType.CORPORATE_SPECIFIC, R.string.category_corporate_generic);
    }

    static int getCategoryColor(Context context, CategoryType scope) {
        // Unboxing a null from the map throws here, so every CategoryType passed in must have an
        // entry in categoryColors.
        int colorResId = categoryColors.get(scope);
        return a_2.a(context, colorResId);
    }

    /**
     * Same rule as the colour lookup: a category missing from categoryStrings fails on unboxing.
     */
    static int getCategoryString(CategoryType scope) {
        return categoryStrings.get(scope);
    }
}
