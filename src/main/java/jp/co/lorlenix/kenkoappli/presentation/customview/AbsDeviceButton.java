/*
 * Base class for device choice buttons. Subclasses inflate and bind their layout, and after
 * inflation each click reports this view's id to the hosting device-setting activity; setChecked
 * marks the bound radio view selected.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity;

public abstract class AbsDeviceButton extends FrameLayout {

	View mRadioButton;

	protected AbsDeviceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		// The activity found for this view must be an AbsDeviceSettingActivity, or the cast throws
		// when the button is clicked.
		this.setOnClickListener(v -> {
            int id = getId();
            ((AbsDeviceSettingActivity) ViewUtils.getActivity(AbsDeviceButton.this)).onDeviceSelected(id);
        });
	}

	/**
	 * Uses selection state on the bound view, so mRadioButton must already be bound by the
	 * subclass constructor.
	 */
	public final void setChecked(boolean checked) {
		mRadioButton.setSelected(checked);
	}
}
