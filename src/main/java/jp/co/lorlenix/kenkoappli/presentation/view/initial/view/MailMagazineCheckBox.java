/*
 * A frame layout that inflates its own checkbox layout and reports whether the box is ticked,
 * starting in the ticked state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class MailMagazineCheckBox extends FrameLayout
{
    CheckBox mCheckBox;

    public MailMagazineCheckBox(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        ButterKnife.bind(this, inflate(context, R.layout.initial_view_mail_magazine_checkbox, this));
        // Binding must finish before this line, because mCheckBox is null until ButterKnife fills
        // it; a new view is therefore opted in until the user unticks it.
        mCheckBox.setChecked(true);
    }

    public boolean isChecked()
    {
        return mCheckBox.isChecked();
    }
}
