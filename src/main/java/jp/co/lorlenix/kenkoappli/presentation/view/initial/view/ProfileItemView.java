/*
 * A profile row showing a label and a value. It inflates its own layout into itself, binds the two
 * text views, and takes the label from the android:text attribute in XML. Callers then set the
 * value as plain text, as a string resource, or masked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class ProfileItemView extends FrameLayout {
    TextView labelTextView;
    TextView valueTextView;

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.initial_view_profile_item, this);
        // Binding must come after inflation, so both fields point at the inflated children before
        // the label is set below.
        ButterKnife.bind(this, view);

        final TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
        final String label = a.getString(0);
        // The TypedArray is recycled as soon as the label is read and must not be used afterwards.
        a.recycle();

        // If the attribute is missing or empty, the label text from the inflated layout is kept.
        if (!TextUtils.isEmpty(label)) {
            labelTextView.setText(label);
        }
    }

    public void setMaskedText(int textResId) {
        valueTextView.setText(textResId);
        // The password variation makes the TextView show the value as dots instead of readable
        // text.
        valueTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setValueText(CharSequence text) {
        valueTextView.setText(text);
    }

    public void setValueText(int textResId) {
        valueTextView.setText(textResId);
    }
}
