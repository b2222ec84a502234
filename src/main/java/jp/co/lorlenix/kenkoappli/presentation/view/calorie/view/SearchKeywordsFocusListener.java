/*
 * Hides the soft keyboard through SearchKeywordsView.hideKeyboard, passing the view that has just
 * lost focus; gaining focus does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

/**
 * 検索フィールドのフォーカスリスナ
 */
class SearchKeywordsFocusListener implements android.view.View.OnFocusChangeListener {
  final SearchKeywordsView view;

  SearchKeywordsFocusListener(SearchKeywordsView view) {
    this.view = view;
  }

  @Override public void onFocusChange(View focusedView, boolean hasFocus) {
    // フォーカスを失ったとき
    if (hasFocus == false) {
      // キーボードを隠す
      SearchKeywordsView.hideKeyboard(focusedView);
    }
  }
}
