/*
 * Binds the energy, salt and price TextViews of a ConvenienceDetailNutrientView from its inflated
 * layout and clears them on unbind. bind creates the unbinder, and its constructor does every
 * lookup. Each lookup is required, so a missing id stops the bind instead of leaving that field
 * null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ConvenienceDetailNutrientView$$ViewBinder<T extends ConvenienceDetailNutrientView>
		implements ViewBinder<T> {
	
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return new ConvenienceDetailNutrientViewUnbinder<>(target, finder, source);
	}
	
	protected static class ConvenienceDetailNutrientViewUnbinder<T extends ConvenienceDetailNutrientView>
			implements Unbinder {
		protected T target;
		
		protected ConvenienceDetailNutrientViewUnbinder(final T target,
				Finder finder,
				Object source) {
			this.target = target;
			
			target.txtParamEnergy = finder.findRequiredViewAsType(source, R.id.txtParamEnergy, "field 'txtParamEnergy'", TextView.class);
			target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
			target.txtParamPrice = finder.findRequiredViewAsType(source, R.id.txtParamPrice, "field 'txtParamPrice'", TextView.class);
		}

		@Override
		public void unbind() {
			// Throws if the bindings were already cleared, because target is set to null at the
			// end of the first call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.txtParamEnergy = null;
			target.txtParamSalt = null;
			target.txtParamPrice = null;
			target = null;
		}
	}
}
