/*
 * Binds SarasenMenuView. The message image and the button text view go into the view's fields, and
 * the apply button gets a listener that calls onApplyClicked. unbind clears both fields and the
 * listener once; a repeat call throws because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SarasenMenuView$$ViewBinder implements ViewBinder<SarasenMenuView> {
	@Override
	public Unbinder bind(final Finder finder, final SarasenMenuView target, Object source) {
		return new ViewUnbinder(target, finder, source);
	}

	static final class ViewUnbinder implements Unbinder {
		private SarasenMenuView target;

		private View applyButtonView;

		ViewUnbinder(final SarasenMenuView target, Finder finder, Object source) {
			this.target = target;

			View view;
			view = finder.findRequiredViewAsType(source, R.id.orgSarasenMessage, "field 'mMessageView'", ImageView.class);
			target.mMessageView = (ImageView)view;
			// The label lives in mButtonView, while taps are taken by a different view with the id
			// sarasenApplyButton.
			view = finder.findRequiredViewAsType(source, R.id.orgSarasenText, "field 'mButtonView'", TextView.class);
			target.mButtonView = (TextView)view;
			view = finder.findRequiredView(source, R.id.sarasenApplyButton, "method 'onApplyClicked'");
			applyButtonView = view;
			view.setOnClickListener(new ApplyClickListener(this, target));
		}

		@Override
		public void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.mMessageView = null;
			target.mButtonView = null;
			applyButtonView.setOnClickListener(null);
			applyButtonView = null;
			target = null;
		}
	}
}
