package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds SarasenMenuView's image, label and apply button to ids in its layout.
 */
public final class SarasenMenuView$$ViewBinder implements i<SarasenMenuView> {
	@Override
	public Unbinder a(final f_2 finder, final SarasenMenuView target, Object source) {
		return new ViewUnbinder(target, finder, source);
	}

	static final class ViewUnbinder implements Unbinder {
		private SarasenMenuView target;

		private View applyButtonView;

		ViewUnbinder(final SarasenMenuView target, f_2 finder, Object source) {
			this.target = target;

			View view;
			// The message id must be an ImageView and the text id a TextView, matching the casts
			// below.
			view = finder.b(source, R.id.orgSarasenMessage, "field 'mMessageView'", ImageView.class);
			target.mMessageView = (ImageView)view;
			view = finder.b(source, R.id.orgSarasenText, "field 'mButtonView'", TextView.class);
			target.mButtonView = (TextView)view;
			view = finder.a(source, R.id.sarasenApplyButton, "method 'onApplyClicked'");
			applyButtonView = view;
			view.setOnClickListener(new ApplyClickListener(this, target));
		}
	}
}
