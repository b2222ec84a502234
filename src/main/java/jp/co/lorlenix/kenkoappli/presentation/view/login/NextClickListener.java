/*
 * Forwards each tap to SecretQuestionActivity.onNextClicked and ignores which view was tapped; the
 * ButterKnife debouncing base class filters rapid repeat taps, and the stored binding is never
 * read here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
    final SecretQuestionActivity$$ViewBinder.SecretQuestionBinding binding;
    final SecretQuestionActivity activity;

    NextClickListener(SecretQuestionActivity$$ViewBinder.SecretQuestionBinding binding, SecretQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNextClicked();
    }
}
