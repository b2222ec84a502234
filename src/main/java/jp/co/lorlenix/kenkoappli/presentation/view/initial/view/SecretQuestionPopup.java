/*
 * A dialog listing every SecretQuestion. onCreateDialog builds the dialog, binds its list and
 * fills it through QuestionAdapter; onActivityCreated then styles the window. Each row carries its
 * question as a tag, and a tap dismisses the dialog and passes that question to the listener the
 * caller set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CancellableDialogFragment;

public final class SecretQuestionPopup extends CancellableDialogFragment {
    ListView mListView;

    /**
     * Optional; if it is null, a pick only dismisses the dialog.
     */
    private QuestionSelectedListener listener;

    public void setListener(QuestionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        makeBackgroundTransparent();
        enableCancelOnTouchOutside();

        // The window is made full width while its height follows the content. The null check
        // covers a dialog that has no window.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.initial_fragment_secret_question_popup);
        // Binding against the dialog fills mListView, so it must happen before the adapter is set
        // below.
        ButterKnife.bind(this, dialog);

        mListView.setAdapter(new QuestionAdapter(activity));

        return dialog;
    }

    void onQuestionSelected(View view) {
        dismiss();

        // getView set this tag, so the row view alone identifies the chosen question.
        final SecretQuestion question = (SecretQuestion) view.getTag();
        if (listener != null) listener.onSelected(question);
    }

    @FunctionalInterface
    interface QuestionSelectedListener {
        void onSelected(SecretQuestion question);
    }

    /**
     * Shows each SecretQuestion as a row built from a custom layout, and tags the row with its
     * question.
     */
    private static final class QuestionAdapter extends ArrayAdapter<SecretQuestion> {
        private final LayoutInflater inflater;

        QuestionAdapter(Context context) {
            // Resource id 0 is never inflated, because getView is overridden. The rows come from
            // all SecretQuestion values in declaration order.
            super(context, 0, SecretQuestion.values());
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered; otherwise the old row is
            // reused.
            if (view == null) {
                view = inflater.inflate(R.layout.initial_layout_secret_question_item, parent, false);
            }

            final SecretQuestion item = getItem(position);
            final int resId = item.getTextResId();

            // The tag is set on every call, because a recycled row may have shown a different
            // question before.
            view.setTag(item);

            TextView questionItem = (TextView) view.findViewById(R.id.secretQuestionTitle);
            questionItem.setText(resId);

            return view;
        }
    }
}
