package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

public final class DeviceIconView$$ViewBinder implements butterknife.a.i<DeviceIconView>
{
	@Override
	public Unbinder a(f_2 finder, final DeviceIconView target, Object source) {
		return new DeviceIconViewBinder(target, finder, source);
	}

	private static final class DeviceIconViewBinder implements Unbinder
	{
		private DeviceIconView target;

		DeviceIconViewBinder(final DeviceIconView target,
							 f_2 finder, Object source)
		{
			this.target = target;

			// Both fields must exist in the inflated layout for DeviceIconView's constructor to
			// succeed.
			target.mImageView = finder.b(source, R.id.deviceIconView, "field 'mImageView'", ImageView.class);
			target.mTextView = finder.b(source, R.id.deviceMessage, "field 'mTextView'", TextView.class);
		}
	}
}
