/*
 * Adds the device image to the base device-button binding. The unbinder first lets the base
 * constructor bind mRadioButton, then binds mDeviceImage.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class GenericDeviceButton$$ViewBinder extends AbsDeviceButton$$ViewBinder<GenericDeviceButton> {

	@Override
	public Unbinder bind(butterknife.internal.Finder finder, final GenericDeviceButton target, Object source) {
		return new GenericDeviceButtonUnbinder(target, finder, source);
	}

	/**
	 * Only the constructor is added here; unbind is inherited unchanged from the base unbinder.
	 */
	private static final class GenericDeviceButtonUnbinder extends AbsDeviceButtonUnbinder<GenericDeviceButton> {

		GenericDeviceButtonUnbinder(GenericDeviceButton target, butterknife.internal.Finder finder, Object source) {
			super(target, finder, source);
			target.mDeviceImage = finder.findRequiredViewAsType(source, R.id.device_image, "field 'mDeviceImage'", ImageView.class);
		}
	}
}
