/*
 * Forwards a tap on the × button to KeywordSearchFragment.onCloseClicked; the ButterKnife base
 * class drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ×ボタンタップのイベントリスナ
 */
class KeywordCloseClickListener extends DebouncingOnClickListener {
  final KeywordSearchFragment$$ViewBinder.FragmentUnbinder binder;
  final KeywordSearchFragment fragment;

  KeywordCloseClickListener(KeywordSearchFragment$$ViewBinder.FragmentUnbinder binder, KeywordSearchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.onCloseClicked();
  }
}
