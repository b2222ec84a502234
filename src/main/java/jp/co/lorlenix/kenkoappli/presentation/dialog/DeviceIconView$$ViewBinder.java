/*
 * Binds DeviceIconView's image and message views into its fields and attaches no listeners. The
 * finder throws if either id is absent from source. unbind nulls both fields and target, so a
 * second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class DeviceIconView$$ViewBinder implements butterknife.internal.ViewBinder<DeviceIconView>
{
	@Override
	public Unbinder bind(Finder finder, final DeviceIconView target, Object source) {
		return new DeviceIconViewBinder(target, finder, source);
	}

	private static final class DeviceIconViewBinder implements Unbinder
	{
		private DeviceIconView target;

		DeviceIconViewBinder(final DeviceIconView target,
							 Finder finder, Object source)
		{
			this.target = target;

			target.mImageView = finder.findRequiredViewAsType(source, R.id.deviceIconView, "field 'mImageView'", ImageView.class);
			target.mTextView = finder.findRequiredViewAsType(source, R.id.deviceMessage, "field 'mTextView'", TextView.class);
		}

		@Override
		public void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.mImageView = null;
			target.mTextView = null;
			target = null;
		}
	}
}
