/*
 * Extends the eat-card binding for EatCardCalorie: the inherited unbinder assigns the photo,
 * banner logo and message, then the camera icon is looked up as a plain View.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class EatCardCalorie$$ViewBinder extends AbsEatCard$$ViewBinder<EatCardCalorie> {
	@Override
	public Unbinder bind(Finder finder, EatCardCalorie target, Object source) {
		return new EatCardCalorieUnbinder(target, finder, source);
	}

	private static final class EatCardCalorieUnbinder extends AbsEatCard$$ViewBinder.EatCardUnbinder<EatCardCalorie> {
		EatCardCalorieUnbinder(EatCardCalorie target, Finder finder, Object source) {
			super(target, finder, source);

			target.mCameraImageView = finder.findRequiredView(source, R.id.eatCardCameraImage, "field 'mCameraImageView'");
		}
	}
}
