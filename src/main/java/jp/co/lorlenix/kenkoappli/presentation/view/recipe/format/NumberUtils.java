package jp.co.lorlenix.kenkoappli.presentation.view.recipe.format;

/**
 * 数値フォーマッター.
 */
public class NumberUtils {

  /**
   * 数値フォーマット.
   * <p>
   * 指定された数値をフォーマットする
   * </p>
   *
   * @param number      数値
   * @param integerUnit 上限値
   * @param decimalUnit 有効桁数
   * @return 数値
   */
  public static Number clampAndRound(Number number, final int integerUnit, final int decimalUnit) {

    // Caps the value at integerUnit first; the rounding below works on the capped double.
    number = Math.min(number.doubleValue(), integerUnit);

    // 端数処理
    if (number.toString().length() - 1 > decimalUnit) {

      // 小数部の桁数取得
      int keta = decimalUnit - String.valueOf(number.intValue()).length();

      // 小数部の桁数がない場合
      if (keta == 0) {
        // With no digits left for the fraction, the value is cut to its integer part, so 12.7 with
        // decimalUnit 2 gives 12.
        number = number.intValue();
      } else {
        double tmp = Math.pow(10, keta);
        // Truncates toward negative infinity rather than rounding: 3.456 with decimalUnit 3 keeps
        // 2 places, giving 3.45.
        number = Math.floor(number.doubleValue() * tmp) / tmp;
      }
    }
    // 整数の場合
    if ((number.doubleValue() - number.intValue()) == 0) {
      // Whole values come back as Integer, so 5.0 is returned as 5.
      number = number.intValue();

    }
    return number;
  }

  /**
   * 数値フォーマット（改行）.
   * <p>
   * 指定された改行をフォーマット
   * </p>
   *
   * @param value 文字列
   * @return 数値
   */
  public static String normalizeNewlines(String value) {
    // Replaces the two literal characters backslash and n with the platform line separator; real
    // newline characters are left as they are.
    return value.replaceAll("\\\\n",  System.getProperty("line.separator"));
  }
}
