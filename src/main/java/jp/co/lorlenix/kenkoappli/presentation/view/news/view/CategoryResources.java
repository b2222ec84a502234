/*
 * Maps each ServiceScope to a color resource and a string resource, filled once in the static
 * block, and resolves them for the news views in this package. getCategoryColor turns the color
 * resource into an actual color through the given context, while getCategoryString returns the raw
 * string resource ID for the caller to resolve.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v4.content.ContextCompat;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ServiceScope;

final class CategoryResources {

    /**
     * Both maps hold resource IDs, not resolved values; CORPORATE_SPECIFIC reuses the
     * corporate-generic color and string entries.
     */
    private static final Map<ServiceScope, Integer> categoryColors = new EnumMap<>(ServiceScope.class);
    private static final Map<ServiceScope, Integer> categoryStrings = new EnumMap<>(ServiceScope.class);

    static {
        categoryColors.put(ServiceScope.PREMIUM, R.color.category_premium);
        categoryColors.put(ServiceScope.STANDARD, R.color.category_standard);
        categoryColors.put(ServiceScope.ALL, R.color.category_all);
        categoryColors.put(ServiceScope.CORPORATE_GENERIC, R.color.category_corporate_generic);
        categoryColors.put(ServiceScope.CORPORATE_SPECIFIC, R.color.category_corporate_generic);
        categoryStrings.put(ServiceScope.PREMIUM, R.string.category_premium);
        categoryStrings.put(ServiceScope.STANDARD, R.string.category_standard);
        categoryStrings.put(ServiceScope.ALL, R.string.category_all);
        categoryStrings.put(ServiceScope.CORPORATE_GENERIC, R.string.category_corporate_generic);
        categoryStrings.put(ServiceScope.CORPORATE_SPECIFIC, R.string.category_corporate_generic);
    }

    static int getCategoryColor(Context context, ServiceScope scope) {
        // Unboxing a null from the map throws here, so every ServiceScope passed in must have an
        // entry in categoryColors.
        int colorResId = categoryColors.get(scope);
        return ContextCompat.getColor(context, colorResId);
    }

    static int getCategoryString(ServiceScope scope) {
        // A scope missing from categoryStrings makes this unboxing throw, just as in
        // getCategoryColor.
        return categoryStrings.get(scope);
    }
}
