/*
 * Binds an AbsEatCard's photo, banner logo and message views from its layout. bind only creates an
 * EatCardUnbinder, whose constructor looks up each view by id and stores it in the card's fields;
 * subclass binders extend that unbinder to add their own views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsEatCard$$ViewBinder<T extends AbsEatCard> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new EatCardUnbinder<>(target, finder, source);
	}

	protected static class EatCardUnbinder<T extends AbsEatCard> implements Unbinder {
		protected T target;

		protected EatCardUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// findRequiredViewAsType fails when the id is missing or the view has another type,
			// and the quoted field name goes into that error.
			target.mPhotoView = finder.findRequiredViewAsType(source, R.id.eatCardPhoto, "field 'mPhotoView'", ImageView.class);
			target.mBannerLogoView = finder.findRequiredViewAsType(source, R.id.eatCardBannerLogo, "field 'mBannerLogoView'", ImageView.class);
			target.mMessageView = finder.findRequiredViewAsType(source, R.id.eatCardMessage, "field 'mMessageView'", TextView.class);
		}

		@Override
		public void unbind() {
			// Drops only the unbinder's reference; the card's view fields keep their values.
			target = null;
		}
	}
}
