/*
 * Splits an int into its decimal digits, most significant first, by dividing by a power of ten
 * that falls one place per step.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import java.util.LinkedList;
import java.util.List;

// 引数の整数値を桁ごとに分割した数字のリストを返却します。例）123 → [1, 2, 3]
public final class DigitSplitter {

    public static List<Integer> splitDigits(int value) {

        // 分割後の数字格納用のリスト
        List<Integer> digits = new LinkedList<>();

        // 10のべき乗を算出する。例）value=123 → 2:100
        int digit;
        // A negative value makes log10 NaN, so radix becomes 1 and the list holds the value alone.
        int radix = (int) Math.pow(10, (int) Math.log10(value));

        // 値が0の場合は10のべき乗が0になるため、そのまま格納する
        if (radix == 0) {
            digits.add(value);
            return digits;
        }

        // 10のべき乗を一の位まで、順に適用し、一の位を残す
        while (true) {

            // 最上位の位の値を取得する
            digit = value / radix;

            // リストに追加
            digits.add(digit);

            // 最上位の位の値を削除する
            value -= (digit * radix);

            // 最上位の位を一つ下げる
            radix = radix / 10;
            // Example 305: radix 100 gives 3 and leaves 5, radix 10 gives 0, radix 1 gives 5, then
            // radix 0 ends the loop with [3, 0, 5].
            if (radix <= 0) {
                break;
            }
        }

        return digits;
    }
}
