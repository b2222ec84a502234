/*
 * Binds the eight views of one recipe row onto the ConvenienceRecipeListAdapter fields and clears
 * them on unbind. The adapter calls ButterKnife.bind(this, view) for each row it draws, so after
 * each call the fields point at the row just bound.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ConvenienceRecipeListAdapter$$ViewBinder
        implements ViewBinder<ConvenienceRecipeListAdapter> {

    @Override
    public Unbinder bind(final Finder viewFinder, final ConvenienceRecipeListAdapter target, final Object source) {
        // Lookups happen in the unbinder's constructor, so binding is complete when this returns.
        return new ConvenienceRecipeListAdapterUnbinder(target, viewFinder, source);
    }

    private static final class ConvenienceRecipeListAdapterUnbinder implements Unbinder {
        private ConvenienceRecipeListAdapter target;

        ConvenienceRecipeListAdapterUnbinder(final ConvenienceRecipeListAdapter target, final Finder finder, final Object source) {
            this.target = target;

            // Each lookup throws if the row layout lacks the ID or holds a different view class,
            // so the layout and these types must stay in step.
            target.image = finder.findRequiredViewAsType(source, R.id.convenience_result_item_image, "field 'image'", ImageView.class);
            target.postDate = finder.findRequiredViewAsType(source, R.id.convenience_result_item_date, "field 'postDate'", TextView.class);
            target.title = finder.findRequiredViewAsType(source, R.id.convenience_result_item_title, "field 'title'", TextView.class);
            target.energy = finder.findRequiredViewAsType(source, R.id.convenience_result_item_energy, "field 'energy'", TextView.class);
            target.salt = finder.findRequiredViewAsType(source, R.id.convenience_result_item_salt, "field 'salt'", TextView.class);
            target.meal = finder.findRequiredViewAsType(source, R.id.convenience_result_item_meal, "field 'meal'", TextView.class);
            target.brand = finder.findRequiredViewAsType(source, R.id.convenience_result_item_brand, "field 'brand'", TextView.class);
            target.price = finder.findRequiredViewAsType(source, R.id.convenience_result_item_price, "field 'price'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws because target was cleared the first time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.image = null;
            target.postDate = null;
            target.title = null;
            target.energy = null;
            target.salt = null;
            target.meal = null;
            target.brand = null;
            target.price = null;
            target = null;
        }
    }
}
