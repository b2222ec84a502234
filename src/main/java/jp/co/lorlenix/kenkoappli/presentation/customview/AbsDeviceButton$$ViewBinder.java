package jp.co.lorlenix.kenkoappli.presentation.customview;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the radio indicator shared by every device button; subclasses extend this to bind their
 * own views.
 */
public class AbsDeviceButton$$ViewBinder<T extends AbsDeviceButton> implements butterknife.a.i<T> {

	@Override
	public Unbinder a(final butterknife.a.f_2 finder, final T target, Object source) {
		return new AbsDeviceButtonUnbinder<>(target, finder, source);
	}

	protected static class AbsDeviceButtonUnbinder <T extends AbsDeviceButton> implements Unbinder {

		protected T target;

		protected AbsDeviceButtonUnbinder(T target, butterknife.a.f_2 finder, Object source) {
			this.target = target;
			// Every device button layout must contain R.id.deviceRadioButton.
			target.mRadioButton = finder.a(source, R.id.deviceRadioButton, "field 'mRadioButton'");
		}
	}
}
