/*
 * Binds the name, thumbnail and six value fields of a ConvenienceDetailProductView from its
 * inflated layout, and on unbind sets all eight fields and the target to null. bind hands the work
 * to the unbinder, whose constructor performs every lookup immediately. Each lookup is required
 * and typed, so a missing id, or a view that is not the expected TextView or ImageView, makes bind
 * fail instead of leaving a field unset.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ConvenienceDetailProductView$$ViewBinder<T extends ConvenienceDetailProductView>
		implements ViewBinder<T> {
	
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return new ConvenienceDetailProductViewUnbinder<>(target, finder, source);
	}
	
	protected static class ConvenienceDetailProductViewUnbinder<T extends ConvenienceDetailProductView>
			implements Unbinder {
		protected T target;
		
		protected ConvenienceDetailProductViewUnbinder(final T target,
				Finder finder,
				Object source) {
			this.target = target;
			
			target.productName = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_name, "field 'productName'", TextView.class);
			// The thumbnail is the only ImageView; every other field is a TextView.
			target.thumbnail = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_image_thumbnail, "field 'thumbnail'", ImageView.class);
			target.energy = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_energy_input, "field 'energy'", TextView.class);
			target.salt = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_salt_input, "field 'salt'", TextView.class);
			target.carbohydrate = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_carbohydrate_input, "field 'carbohydrate'", TextView.class);
			target.lipid = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_lipid_input, "field 'lipid'", TextView.class);
			target.protein = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_protein_input, "field 'protein'", TextView.class);
			target.price = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_price_input, "field 'price'", TextView.class);
		}

		@Override
		public void unbind() {
			// Once target is null the bindings are gone, so a second unbind throws instead of
			// silently doing nothing.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.productName = null;
			target.thumbnail = null;
			target.energy = null;
			target.salt = null;
			target.carbohydrate = null;
			target.lipid = null;
			target.protein = null;
			target.price = null;
			target = null;
		}
	}
}
