/*
 * Compound view that lets the user pick an email domain from a Spinner backed by
 * MailDomainAdapter, with an EditText for free input when EmailDomain.OTHER applies. The
 * constructor inflates the layout into itself and binds the two views, so both are non-null from
 * then on. setDomain pushes a value in and getDomainText reads the current one. Edits to the free
 * text are reported to the registered DomainChangeListener, while picker changes go through
 * DomainSelectionListener, which is given this view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * メールアドレスのドメイン入力欄: よく使うドメインを選ぶか, 「その他」で自由入力する。
 */
public final class DomainInput extends FrameLayout {

    /**
     * ドメインの選択・入力が変わった時の通知
     */
    public interface DomainChangeListener {
        void onSelectionChanged();
    }

    Spinner mDomainPicker;

    EditText mEditText;

    /**
     * Null until setDomainChangeListener is called; the text watcher checks for null, so edits
     * made before registration are not reported.
     */
    DomainChangeListener listener;

    public DomainInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(context, R.layout.initial_view_domain_input, this));

        // getDomainText casts the selected item to EmailDomain, so this adapter's items must be
        // EmailDomain values.
        mDomainPicker.setAdapter(new MailDomainAdapter(context));
        mDomainPicker.setOnItemSelectedListener(new DomainSelectionListener(this));
        // Hidden from the start; only setDomain with an unlisted domain makes it visible here.
        mEditText.setVisibility(View.GONE);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
    }

    public void setDomainChangeListener(final DomainChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the listed domain, or 「その他」 with the text filled in for any other domain.
     */
    public void setDomain(final String domain) {
        final EmailDomain item = EmailDomain.fromDomain(domain);
        // The enum ordinal is used as the spinner position, so the adapter must list the values in
        // EmailDomain's declaration order.
        mDomainPicker.setSelection(item.ordinal());
        // For a listed domain the edit text keeps whatever text and visibility it had; nothing is
        // cleared or hidden.
        if (item == EmailDomain.OTHER) {
            mEditText.setText(domain);
            mEditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return the chosen domain, the typed text for 「その他」, or "" before a choice
     */
    public CharSequence getDomainText() {
        final EmailDomain item = (EmailDomain) mDomainPicker.getSelectedItem();
        if (item == EmailDomain.OTHER) {
            // Returns the field's Editable as it is, with no trimming; an empty field gives an
            // empty sequence.
            return mEditText.getText();
        }
        return item.getDomain();
    }
}
