/*
 * Compound view that reads an icon drawable and a message from its XML attributes. It inflates its
 * layout into itself, binds the two child views, and then shows the values.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class DeviceIconView extends FrameLayout
{
	public DeviceIconView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		final TypedArray attrArray = context.obtainStyledAttributes(attrs,
				R.styleable.DeviceIconView);

		// Indexes 0 and 1 follow the order of attributes in R.styleable.DeviceIconView.
		final Drawable drawable = attrArray.getDrawable(0);
		final String message = attrArray.getString(1);

		// Both values are extracted before recycling, since the TypedArray must not be used
		// afterward. A missing attribute yields null, which leaves the image or text empty.
		attrArray.recycle();

		final View view = inflate(context, R.layout.initial_view_device_icon_view, this);

		ButterKnife.bind(this, view);

		mImageView.setImageDrawable(drawable);
		mTextView.setText(message);
	}

	ImageView mImageView;

	TextView mTextView;

}
