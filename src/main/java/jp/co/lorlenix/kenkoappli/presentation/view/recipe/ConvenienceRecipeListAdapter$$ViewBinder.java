package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

public final class ConvenienceRecipeListAdapter$$ViewBinder
        implements i<ConvenienceRecipeListAdapter> {

    @Override
    public Unbinder a(final f_2 viewFinder, final ConvenienceRecipeListAdapter target, final Object source) {
        // This binds the adapter's row fields to the views of one inflated row, the source.
        return new ConvenienceRecipeListAdapterUnbinder(target, viewFinder, source);
    }

    private static final class ConvenienceRecipeListAdapterUnbinder implements Unbinder {
        private ConvenienceRecipeListAdapter target;

        ConvenienceRecipeListAdapterUnbinder(final ConvenienceRecipeListAdapter target, final f_2 finder, final Object source) {
            this.target = target;

            // The ids must exist in the row layout, because every field here is required.
            target.image = finder.b(source, R.id.convenience_result_item_image, "field 'image'", ImageView.class);
            target.postDate = finder.b(source, R.id.convenience_result_item_date, "field 'postDate'", TextView.class);
            target.title = finder.b(source, R.id.convenience_result_item_title, "field 'title'", TextView.class);
            target.energy = finder.b(source, R.id.convenience_result_item_energy, "field 'energy'", TextView.class);
            target.salt = finder.b(source, R.id.convenience_result_item_salt, "field 'salt'", TextView.class);
            target.meal = finder.b(source, R.id.convenience_result_item_meal, "field 'meal'", TextView.class);
            target.brand = finder.b(source, R.id.convenience_result_item_brand, "field 'brand'", TextView.class);
            // The unbinder holds the target, so it keeps the adapter reachable for as long as the
            // unbinder lives.
            target.price = finder.b(source, R.id.convenience_result_item_price, "field 'price'", TextView.class);
        }
    }
}
