/*
 * Binder for DescriptionParentView. It reuses the base binder for rootView, txtTitle and
 * txtDescription, then also fills the subclass's own txtTitle field. Both txtTitle fields end up
 * pointing to the same view, and unbinding is inherited from the base unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class DescriptionParentView$$ViewBinder<T extends DescriptionParentView>
		extends AbsLcRecipeDetailView$$ViewBinder<T> {
	
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return new DescriptionParentViewUnbinder<>(target, finder, source);
	}
	
	protected static class DescriptionParentViewUnbinder<T extends DescriptionParentView>
			extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
		
		protected DescriptionParentViewUnbinder(final T target, Finder finder,
				Object source) {
			super(target, finder, source);
			
			target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
		}
	}
}
