/*
 * Turns raw values into display text for the recipe screens: two lookups map code strings to
 * string resources through the given Context, one trims long text, and the rest format numbers
 * with grouping separators in the default locale. The lookups return null for a null or unknown
 * code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.format;

import android.annotation.SuppressLint;
import android.content.Context;

import jp.co.lorlenix.kenkoappli.R;

/**
 * レシピ画面表示系フォーマットクラス<br>
 */
public class RecipeFormatter {

    /**
     * @param convenienceStore
     *            コンビニレシピ/コンビニ
     * @return フォーマット後のコンビニレシピ/コンビニ
     */
    public static String getConvenienceStoreBrand(final Context context,
                                                  final String convenienceStore) {

        // Checked before the switch because switching on a null String throws
        // NullPointerException; a null code gives null instead.
        if (isNull(convenienceStore)) {
            return null;
        }
        // コンビニレシピ/コンビニを取得する
        switch (convenienceStore) {
            // Each of the three codes is matched as an exact string and mapped to its own string
            // resource.
            case "9701":
                // セブンイレブン
                return context.getString(R.string.recipe_convenience_brand_seven_eleven);
            case "9702":
                // ローソン
                return context.getString(R.string.recipe_convenience_brand_lawson);
            case "9703":
                // ファミリーマート
                return context.getString(R.string.recipe_convenience_brand_family_mart);
            // Any other code returns null, so callers must handle a null label.
            default:
                // 処理なし
                return null;
        }
    }

    /**
     * 指定された食事区分を表示用の文字列に変換する。<br>
     *
     * @param meal 食事
     * @return フォーマット後の食事
     */
    public static String getMealLabel(final Context context,
                                      final String meal) {

        // Same guard as the store lookup, since the switch below cannot take null.
        if (isNull(meal)) {
            return null;
        }
        // コンビニレシピ/食事を取得する
        switch (meal) {
            // Each of the four meal codes maps to one string resource; anything else falls to the
            // default and returns null.
            case "9801":
                return context.getString(R.string.recipe_convenience_meal_healthy);
            case "9802":
                return context.getString(R.string.recipe_convenience_meal_balance);
            case "9803":
                return context.getString(R.string.recipe_convenience_meal_delicious);
            case "9804":
                return context.getString(R.string.recipe_convenience_meal_blood);
            default:
                // 処理なし
                return null;
        }
    }

    /**
     * 50文字を超える文字列を50文字に切り詰め、最後に…をつけて戻す。<br>
     *
     * @param str　対象となる文字列
     * @return 編集後の文字列
     */
    public static String truncateText(final String str) {
        // Text longer than 50 chars keeps its first 50 and gains an ellipsis, so 60 chars become
        // 51; exactly 50 comes back unchanged, and a null str throws NullPointerException.
        if(str.length() > 50) {
            return str.substring(0, 50) + "…";
        } else {
            return str;
        }
    }

    /**
     * 精度小数点第二位でフォーマットする。
     *
     * @param number 数値
     * @return フォーマットされた数値
     */
    public static String formatTwoDecimals(final float number) {
        // Two decimals with grouping in the default locale, e.g. 1234.5f gives 1,234.50 where the
        // locale groups with commas.
        return String.format("%,.2f", number);
    }

    /**
     * 数値をフォーマット後の数値を返す。
     *
     * @param count 数値
     * @return フォーマット後の数値
     */
    @SuppressLint("DefaultLocale")
    public static String formatCount(int count) {
        // Grouped integer, e.g. 1234567 becomes 1,234,567 in a comma-grouping locale; formatNumber
        // below gives the same output.
        return String.format("%,d", count);
    }

    /**
     * 数値をフォーマット後の数値を返す。
     *
     * @param number 数値
     * @return フォーマット後の数値
     */
    @SuppressLint("DefaultLocale")
    public static String formatNumber(final int number) {
        return String.format("%,d", number);
    }

    /**
     * 精度は小数点第一位でフォーマットする。
     *
     * @param number 数値
     * @return フォーマットされた数値
     */
    public static String formatOneDecimal(final float number) {
        // One decimal with grouping, e.g. 1234.56f gives 1,234.6 in a comma-grouping locale.
        return String.format("%,.1f", number);
    }

    /**
     * 指定されたオブジェクトがNullかどうかを判断する。
     *
     * @param value オブジェクト
     * @return Nullの場合、true
     */
    public static boolean isNull(final Object value) {
        return value == null;
    }
}
