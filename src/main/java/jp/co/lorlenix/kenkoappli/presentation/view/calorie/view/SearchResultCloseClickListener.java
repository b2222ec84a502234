/*
 * Forwards a tap on the X button to SearchResultFragment.onCloseClicked; the ButterKnife base
 * class drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Ｘボタンタップのイベントリスナ
 */
class SearchResultCloseClickListener extends DebouncingOnClickListener {
  final SearchResultFragment$$ViewBinder.FragmentUnbinder binder;
  final SearchResultFragment fragment;

  SearchResultCloseClickListener(SearchResultFragment$$ViewBinder.FragmentUnbinder binder, SearchResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.onCloseClicked();
  }
}
