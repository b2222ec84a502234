/*
 * A device button whose picture is set from XML. The constructor inflates the device-button layout
 * into itself, binds its views, then loads the drawable at styleable index 0 into the image view.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class GenericDeviceButton extends AbsDeviceButton {

	ImageView mDeviceImage;

	public GenericDeviceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = inflate(context, R.layout.customview_layout_device_button, this);
		ButterKnife.bind(this, view);
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(
					attrs, R.styleable.GenericDeviceButton);
			Drawable deviceImage = typedArray.getDrawable(
					0);
			// If the attribute is missing, the drawable is null, which clears the image.
			mDeviceImage.setImageDrawable(deviceImage);
			typedArray.recycle();
		}
	}
}
