/*
 * Forwards a tap on the decide button to SearchResultFragment.onDecideClicked; the ButterKnife
 * base class drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 決定ボタンタップのイベントリスナ
 */
class SearchResultDecideClickListener extends DebouncingOnClickListener {
  final SearchResultFragment$$ViewBinder.FragmentUnbinder binder;
  final SearchResultFragment fragment;

  SearchResultDecideClickListener(SearchResultFragment$$ViewBinder.FragmentUnbinder binder, SearchResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.onDecideClicked();
  }
}
