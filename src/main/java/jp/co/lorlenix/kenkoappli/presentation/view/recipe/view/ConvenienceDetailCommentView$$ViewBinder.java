/*
 * Fills the title and description TextViews of a ConvenienceDetailCommentView from its inflated
 * layout and sets them to null on unbind. Both lookups are required, so a layout without either id
 * makes bind fail instead of leaving a field null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ConvenienceDetailCommentView$$ViewBinder<T extends ConvenienceDetailCommentView>
		implements ViewBinder<T> {
	
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return new ConvenienceDetailCommentViewUnbinder<>(target, finder, source);
	}
	
	protected static class ConvenienceDetailCommentViewUnbinder<T extends ConvenienceDetailCommentView>
			implements Unbinder {
		protected T target;
		
		protected ConvenienceDetailCommentViewUnbinder(final T target,
				Finder finder,
				Object source) {
			this.target = target;
			
			target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
			target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
		}

		@Override
		public void unbind() {
			// Guards against unbinding twice: the first call drops target, so any later call
			// throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.txtTitle = null;
			target.txtDescription = null;
			target = null;
		}
	}
}
