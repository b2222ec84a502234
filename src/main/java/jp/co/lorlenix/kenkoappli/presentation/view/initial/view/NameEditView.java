/*
 * A labelled single-line name field built from its own layout. The constructor inflates, binds the
 * title and edit views, then attaches a text watcher. Package callers read and write the name, set
 * the title and hint, move focus, disable input, and may register a TextChangeListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class NameEditView extends FrameLayout
{
	TextView mNameTitleView;

	EditText mNameEditText;

	TextChangeListener textChangeListener;

	public NameEditView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		ButterKnife.bind(this, inflate(context, R.layout.name_edit_view, this));

		// The watcher is created with this view, after binding, so that mNameEditText is already
		// set when it is attached.
		mNameEditText.addTextChangedListener(new NameEditTextWatcher(this));
	}

	boolean hasText()
	{
		// TextUtils.isEmpty is true for null or zero length, so a name of only spaces still counts
		// as having text.
		return !TextUtils.isEmpty(mNameEditText.getText());
	}

	void focusNameField()
	{
		mNameEditText.requestFocus();
	}

	String getName()
	{
		return mNameEditText.getText().toString();
	}

	void setName(final CharSequence name)
	{
		mNameEditText.setText(name);
	}

	public void setTextChangeListener(
			final TextChangeListener listener)
	{
		textChangeListener = listener;
	}

	/**
	 * The title goes to the label and the hint to the empty field, so both can be set per screen
	 * from one call.
	 */
	void setTitleAndHint(CharSequence title, final CharSequence hint)
	{
		mNameTitleView.setText(title);
		mNameEditText.setHint(hint);
	}

	void disableInput()
	{
		mNameEditText.setEnabled(false);
	}

	@FunctionalInterface
	interface TextChangeListener
	{
		void onTextChanged();
	}
}
