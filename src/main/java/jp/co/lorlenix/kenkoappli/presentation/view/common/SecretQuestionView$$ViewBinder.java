/*
 * Butter Knife binding for SecretQuestionView. bind creates an unbinder whose constructor finds
 * the question input and the answer field in source and stores them in the view's fields. It also
 * attaches a text watcher to the answer field. unbind clears all of this, and it may run only
 * once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SecretQuestionInput;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class SecretQuestionView$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView> {
  @Override public Unbinder bind(Finder finder, final jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView target, Object source) {
    return new SecretQuestionUnbinder(target, finder, source);
  }

  static final class SecretQuestionUnbinder implements Unbinder {
    private jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView target;

    private View answerView;
    private TextWatcher answerTextWatcher;

    SecretQuestionUnbinder(final jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Butter Knife's required lookup throws if the id is missing or the view has the wrong type.
      target.mQuestionInput = finder.findRequiredViewAsType(source, R.id.secretQuestionInput, "field 'mQuestionInput'", SecretQuestionInput.class);
      view = finder.findRequiredView(source, R.id.secretAnswer1, "field 'mAnswerEditText' and method 'onSomethingChanged'");
      finder.castView(view, R.id.secretAnswer1, "field 'mAnswerEditText'");
      target.mAnswerEditText = (EditText) view;
      // Kept here so unbind can still remove the watcher after the target's fields are nulled.
      answerView = view;
      // The watcher is built from this unbinder and the target, and it is held so exactly this
      // instance can be removed later.
      answerTextWatcher = new SecretQuestionTextWatcher(this, target);
      ((TextView) view).addTextChangedListener(answerTextWatcher);
    }

    @Override public void unbind() {
      // target is nulled at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mQuestionInput = null;
      target.mAnswerEditText = null;

      ((TextView) answerView).removeTextChangedListener(answerTextWatcher);
      // The watcher is detached from the field before the references are dropped.
      answerTextWatcher = null;
      answerView = null;

      this.target = null;
    }
  }
}
