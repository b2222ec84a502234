/*
 * Fills the three view fields of an AbsLcRecipeDetailView from its inflated layout and clears them
 * again on unbind. bind only creates the unbinder, whose constructor performs every lookup at
 * once, so the fields are usable as soon as bind returns. The unbinder keeps a reference to the
 * target until unbind is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsLcRecipeDetailView$$ViewBinder<T extends AbsLcRecipeDetailView>
		implements ViewBinder<T> {
	
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return new AbsLcRecipeDetailViewUnbinder<>(target, finder, source);
	}
	
	protected static class AbsLcRecipeDetailViewUnbinder<T extends AbsLcRecipeDetailView>
			implements Unbinder {
		protected T target;
		
		protected AbsLcRecipeDetailViewUnbinder(final T target,
				Finder finder,
				Object source) {
			this.target = target;
			
			target.rootView = finder.findRequiredViewAsType(source, R.id.root, "field 'rootView'", LinearLayout.class);
			target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
			target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
		}

		@Override
		public void unbind() {
			// A second unbind finds target already null and throws, so each unbinder can be
			// released only once.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.rootView = null;
			target.txtTitle = null;
			target.txtDescription = null;
			target = null;
		}
	}
}
