/*
 * Routes a debounced click to HelpActivity.onQuestionAndAnswerClick with the view that was tapped.
 * Repeated taps are suppressed until the main thread releases the previous click.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpQuestionAndAnswerClickListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder.ViewUnbinder binder;

  final HelpActivity activity;

  HelpQuestionAndAnswerClickListener(HelpActivity$$ViewBinder.ViewUnbinder binder,
      HelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed straight through to the handler.
    activity.onQuestionAndAnswerClick(view);
  }
}
