/*
 * Binds the single title TextView of a ConvenienceDetailProductTitleView from its inflated layout
 * and clears it on unbind. The unbinder's constructor does the lookup, which is required, so a
 * layout without txtTitle makes binding fail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ConvenienceDetailProductTitleView$$ViewBinder<T extends ConvenienceDetailProductTitleView>
		implements ViewBinder<T> {
	
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return new ConvenienceDetailProductTitleViewUnbinder<>(target, finder, source);
	}
	
	protected static class ConvenienceDetailProductTitleViewUnbinder<T extends ConvenienceDetailProductTitleView>
			implements Unbinder {
		protected T target;
		
		protected ConvenienceDetailProductTitleViewUnbinder(final T target,
				Finder finder,
				Object source) {
			this.target = target;
			
			target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
		}

		@Override
		public void unbind() {
			// Only the first unbind succeeds; target is set to null at its end, so a repeat call
			// throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.txtTitle = null;
			target = null;
		}
	}
}
