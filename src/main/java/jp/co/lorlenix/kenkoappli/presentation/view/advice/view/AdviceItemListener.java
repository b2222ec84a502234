/*
 * Callback that reports which advice item was picked, by category, indicator index and key.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

/**
 * アドバイス項目選択のコールバック
 */
public interface AdviceItemListener {
    void onItemSelected(int category, int indicatorIndex, String key);
}
