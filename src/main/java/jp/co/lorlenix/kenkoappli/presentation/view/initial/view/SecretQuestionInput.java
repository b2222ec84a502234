/*
 * A secret question picker with an error line. Tapping it opens SecretQuestionPopup; the chosen
 * question is stored, its text is shown in the picker, and an optional QuestionChangeListener is
 * told. hasSelection reports whether a question is held, and the ValueListener callbacks show a
 * message or hide the error line. setQuestion also lets callers preset a question without opening
 * the popup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class SecretQuestionInput extends FrameLayout implements SelectionValidator, ValueListener {
    TextView titleLabel;
    TextView secretQuestionView;
    TextView errorMessageView;

    /**
     * Null until a question is picked or preset. hasSelection and getSelectedQuestion both read
     * this field.
     */
    private SecretQuestion selectedQuestion;
    private QuestionChangeListener listener;

    public SecretQuestionInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.initial_view_secret_question_input, this);
        ButterKnife.bind(this, view);
    }

    void onQuestionClicked() {
        // The cast requires the hosting activity to be a BaseActivity; any other host fails here
        // with a ClassCastException.
        final BaseActivity baseActivity = (BaseActivity) ViewUtils.findActivity(this);
        final SecretQuestionPopup secretQuestionPopup = new SecretQuestionPopup();
        // Runs when the popup reports a pick. The question is stored first, then displayed, then
        // the listener is told, so the listener already sees the new selection.
        secretQuestionPopup.setListener(question -> {
            selectedQuestion = question;
            setQuestion(selectedQuestion);

            // The change listener is optional; without one, a pick is only stored and shown.
            if (listener != null) {
                listener.onChanged();
            }
        });

        // A new popup is made on every tap, so each one carries a fresh callback bound to this
        // input.
        baseActivity.showFragment(secretQuestionPopup);
    }

    @Override
    public boolean hasSelection() {
        return selectedQuestion != null;
    }

    @Override
    public void onCleared() {
        errorMessageView.setVisibility(GONE);
    }

    @Override
    public void onValueChanged(String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    public SecretQuestion getSelectedQuestion() {
        return selectedQuestion;
    }

    public void setQuestion(SecretQuestion question) {
        // The label comes from the question's string resource.
        if (question != null) {
            final int textResId = question.getTextResId();
            secretQuestionView.setText(textResId);
            selectedQuestion = question;

        } else {
            // With null, the picker text is cleared.
            secretQuestionView.setText(null);
        }
    }

    public void setListener(QuestionChangeListener listener) {
        this.listener = listener;
    }

    @FunctionalInterface
    public interface QuestionChangeListener {
        void onChanged();
    }
}
