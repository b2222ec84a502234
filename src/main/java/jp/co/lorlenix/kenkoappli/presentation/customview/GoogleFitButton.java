/*
 * A device button with a fixed layout. It inflates that layout into itself and binds it, so the
 * base class gets its radio view and click handling.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class GoogleFitButton extends AbsDeviceButton {

	public GoogleFitButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = inflate(context, R.layout.customview_layout_google_fit_button, this);
		ButterKnife.bind(this, view);
	}
}
