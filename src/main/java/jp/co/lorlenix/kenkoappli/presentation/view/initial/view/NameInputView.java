/*
 * A two-field name entry (last and first name) that takes part in form validation. As a
 * SelectionValidator it reports whether the names are filled, and as a ValueListener it shows or
 * hides an error message. Text edits arrive through the binder's watchers at onNameChanged, which
 * notifies the optional ValueChangeListener; setNameTitles switches from the single title to
 * per-field titles and hints.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class NameInputView extends FrameLayout implements SelectionValidator, ValueListener
{
	View lastNameTitleFrame;

	TextView lastNameTitleTextView;

	View firstNameTitleFrame;

	TextView firstNameTitleTextView;

	TextView titleTextView;

	TextView lastNameLabelTextView;

	TextView firstNameLabelTextView;

	EditText firstNameEditText;

	EditText lastNameEditText;

	TextView errorMessageView;

	private ValueChangeListener valueChangeListener;

	public NameInputView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		ButterKnife.bind(this, inflate(context, R.layout.initial_view_name_input, this));
	}

	@Override
	public boolean hasSelection()
	{
		// A hidden or gone view counts as satisfied, so the form is not blocked by a field the
		// user cannot see.
		int visibility = getVisibility();
		if (visibility != VISIBLE)
		{
			return true;
		}
		// Only the last-name field's enabled state is checked; when it is disabled the input is
		// treated as complete whatever both fields hold.
		if (!lastNameEditText.isEnabled())
		{
			return true;
		}
		Editable lastName = lastNameEditText.getText();
		Editable firstName = firstNameEditText.getText();
		// Both names are required: for example last "Sato" with an empty first name gives false,
		// and any non-empty text in both gives true.
		if (TextUtils.isEmpty(lastName) || TextUtils.isEmpty(firstName))
		{
			return false;
		}
		return true;
	}

	@Override
	public void onCleared()
	{
		errorMessageView.setVisibility(GONE);
	}

	/**
	 * Returns the pair as (first, last), the reverse of the on-screen last-then-first order, so
	 * callers must read first from Pair.first.
	 */
	public Pair<String, String> getFullName()
	{
		Editable firstName = firstNameEditText.getText();
		Editable lastName = lastNameEditText.getText();
		String firstNameString = firstName.toString();
		String lastNameString = lastName.toString();

		return new Pair<>(firstNameString, lastNameString);
	}

	/**
	 * Called on every text change of either field; without a registered listener the change is
	 * dropped silently.
	 */
	public void onNameChanged()
	{
		if (valueChangeListener != null)
		{
			valueChangeListener.onValueChanged();
		}
	}

	public void setTitleText(int resId)
	{
		titleTextView.setText(resId);
	}

	public void setValueChangeListener(
			final ValueChangeListener valueChangeListener)
	{
		this.valueChangeListener = valueChangeListener;
	}

	/**
	 * The message is set before the view is made visible, so an old message is never shown;
	 * onCleared hides it again.
	 */
	@Override
	public void onValueChanged(String errorMessage)
	{
		errorMessageView.setText(errorMessage);
		errorMessageView.setVisibility(VISIBLE);
	}

	/**
	 * titleTextView, lastNameLabel, firstNameLabelのTextViewを非表示にして、
	 * lastNameTitleFrame, firstNameTitleFrameを表示する。
	 * @param lastNameTitleId    타이틀 텍스트 lastName
	 * @param firstNameTitleId   타이틀 텍스트 firstName
	 * @param lastNameHintId    힌트 텍스트 lastName
	 * @param firstNameHintId   힌트 텍스트 firstName
	 */
	public void setNameTitles(final int lastNameTitleId, final int firstNameTitleId, final int lastNameHintId,
			final int firstNameHintId)
	{
		titleTextView.setVisibility(GONE);

		lastNameLabelTextView.setVisibility(GONE);
		firstNameLabelTextView.setVisibility(GONE);

		lastNameTitleFrame.setVisibility(VISIBLE);
		firstNameTitleFrame.setVisibility(VISIBLE);

		lastNameTitleTextView.setText(lastNameTitleId);
		firstNameTitleTextView.setText(firstNameTitleId);
		firstNameEditText.setHint(firstNameHintId);
		lastNameEditText.setHint(lastNameHintId);
	}

	@FunctionalInterface
	public interface ValueChangeListener
	{
		void onValueChanged();
	}

}
