/*
 * Hooks the oikenFavoriteBack view of OikenRecipeFavoriteActivity to its onBackClick method
 * through OikenFavoriteBackClickListener, and removes that listener again on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the back button of R.layout.recipe_activity_oiken_recipe_favorite.
 */
public final class OikenRecipeFavoriteActivity$$ViewBinder implements ViewBinder<OikenRecipeFavoriteActivity> {
	@Override
	public Unbinder bind(final Finder finder, final OikenRecipeFavoriteActivity target, final Object source) {
		return new FavoriteUnbinder(target, finder, source);
	}

	static final class FavoriteUnbinder implements Unbinder {
		private OikenRecipeFavoriteActivity target;

		/**
		 * Kept so unbind can detach the listener from the same view it was set on.
		 */
		private View backView;

		FavoriteUnbinder(final OikenRecipeFavoriteActivity target, final Finder finder, final Object source) {
			this.target = target;

			backView = finder.findRequiredView(source, R.id.oikenFavoriteBack, "method 'onBackClick'");
			backView.setOnClickListener(new OikenFavoriteBackClickListener(this, target));
		}

		@Override
		public void unbind() {
			// Unbinding twice throws, because target is nulled on the first pass.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target = null;
			backView.setOnClickListener(null);
			backView = null;
		}
	}
}
