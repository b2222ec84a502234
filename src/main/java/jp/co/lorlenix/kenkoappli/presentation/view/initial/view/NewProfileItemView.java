/*
 * A profile row with a label and a value. The constructor inflates the row, binds the two text
 * views, then copies the android:text attribute from the XML tag into the label. Callers set the
 * value as text, as a string resource, or as masked text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class NewProfileItemView extends FrameLayout
{
    TextView labelTextView;

    TextView valueTextView;

    public NewProfileItemView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        ButterKnife.bind(this, inflate(context, R.layout.initial_view_profile_item_new, this));

        // TextAttributeから取得して、TextViewに設定しなおす
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Index 0 refers to the only attribute requested, android.R.attr.text; getString returns
        // null when the tag does not set it.
        String labelText = styledAttributes.getString(0);
        // The TypedArray is recycled straight away since only the string is needed, and must not
        // be used after this.
        styledAttributes.recycle();
        // With no android:text on the tag, the label keeps whatever text the row layout gives it.
        if (!TextUtils.isEmpty(labelText))
        {
            labelTextView.setText(labelText);
        }
    }

    /**
     * Sets a masked display style. The variation flag is applied together with the text class flag,
     * and the value comes from a resource.
     */
    public void setMaskedText(int resId)
    {
        valueTextView.setText(resId);
        // The input type is set after the text, and combines the text class with the password
        // variation so the value is shown masked.
        valueTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setValueText(final CharSequence text)
    {
        valueTextView.setText(text);
    }

    public void setValueText(int resId)
    {
        valueTextView.setText(resId);
    }
}
