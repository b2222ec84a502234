/*
 * Binds and releases an AbsDeviceButton's radio view. bind returns an unbinder whose constructor
 * looks up deviceRadioButton in the source and stores it in mRadioButton, and unbind clears that
 * field and the unbinder's own reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsDeviceButton$$ViewBinder<T extends AbsDeviceButton> implements butterknife.internal.ViewBinder<T> {

	@Override
	public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
		return new AbsDeviceButtonUnbinder<>(target, finder, source);
	}

	protected static class AbsDeviceButtonUnbinder <T extends AbsDeviceButton> implements Unbinder {

		protected T target;

		protected AbsDeviceButtonUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;
			target.mRadioButton = finder.findRequiredView(source, R.id.deviceRadioButton, "field 'mRadioButton'");
		}

		@Override
		public void unbind() {
			// A second unbind call throws here, because the first call nulled target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.mRadioButton = null;
			target = null;
		}
	}
}
