/*
 * Binds CalorieView's food name, food image, calorie value and unit views. CalorieViewUnbinder's
 * constructor looks up each id and stores it in the view's fields; bind only creates that
 * unbinder, and unbind only drops its reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CalorieView$$ViewBinder implements ViewBinder<CalorieView> {
	@Override
	public Unbinder bind(Finder finder, CalorieView target, Object source) {
		return new CalorieViewUnbinder(target, finder, source);
	}

	private static final class CalorieViewUnbinder implements Unbinder {
		private CalorieView target;

		CalorieViewUnbinder(CalorieView target, Finder finder, Object source) {
			this.target = target;

			// Each lookup fails if the id is absent or the view has another type, so the layout
			// must contain all four.
			target.mFoodNameView = finder.findRequiredViewAsType(source, R.id.taskCardFoodName, "field 'mFoodNameView'", TextView.class);
			target.mFoodImageView = finder.findRequiredViewAsType(source, R.id.taskCardFoodImage, "field 'mFoodImageView'", ImageView.class);
			target.mCalorieValueView = finder.findRequiredViewAsType(source, R.id.taskCardCalorieValue, "field 'mCalorieValueView'", TextView.class);
			target.mCalorieUnitView = finder.findRequiredViewAsType(source, R.id.taskCardCalorieUnit, "field 'mCalorieUnitView'", TextView.class);
		}

		@Override
		public void unbind() {
			target = null;
		}
	}
}
