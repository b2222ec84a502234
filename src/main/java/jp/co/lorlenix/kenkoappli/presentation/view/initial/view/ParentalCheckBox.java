/*
 * A confirmation checkbox that takes part in form validation and reports each change of its
 * checked state to an optional ActionCallback. hasSelection counts it as satisfied when it is
 * ticked or not visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class ParentalCheckBox extends FrameLayout implements SelectionValidator
{
    CheckBox mCheckBox;

    private ActionCallback fieldChangeListener;

    public ParentalCheckBox(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // inflate with this as root attaches the layout and returns this view, so binding it as
        // its own target fills mCheckBox.
        ButterKnife.bind(inflate(context, R.layout.layout_parental_checkbox, this));

        mCheckBox.setOnCheckedChangeListener(
                (button, isChecked) -> {
                    if (fieldChangeListener != null)
                    {
                        fieldChangeListener.perform();
                    }
                });
    }

    public void check()
    {
        mCheckBox.setChecked(true);
    }

    /**
     * Unchecking a ticked box changes its state, so the change listener fires and
     * fieldChangeListener is notified.
     */
    public void onCleared()
    {
        mCheckBox.setChecked(false);
    }

    public void setFieldChangeListener(final ActionCallback fieldChangeListener)
    {
        this.fieldChangeListener = fieldChangeListener;
    }

    @Override
    public boolean hasSelection()
    {
        // VISIBLE requires a tick; INVISIBLE or GONE returns true so a hidden confirmation never
        // blocks the form.
        if (getVisibility() == VISIBLE)
        {
            return mCheckBox.isChecked();
        }

        return true;
    }
}
