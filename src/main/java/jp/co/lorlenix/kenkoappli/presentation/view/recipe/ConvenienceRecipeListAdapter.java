/*
 * Supplies the rows of the recipe list, each showing one ConvenienceRecipeListModel with its
 * image, date, title, energy, salt, meal label, brand name and price. Recipes arrive through
 * addRecipes, and images arrive later by content ID through putImage or markImageFailed, each of
 * which redraws the list. getView reuses or inflates a row, binds it onto this adapter's view
 * fields, and fills them from the recipe, falling back to a placeholder bitmap or a "none" string
 * where data is missing. Row taps go to the ItemClickListener given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;

public final class ConvenienceRecipeListAdapter extends BaseAdapter {

    /**
     * Rebound onto the current row on every getView call, so they are valid only while that row is
     * being filled.
     */
    ImageView image;
    TextView postDate;
    TextView title;
    TextView energy;
    TextView salt;
    TextView meal;
    TextView brand;
    TextView price;

    /**
     * Receives the recipe whose row was tapped; when the listener is null, taps do nothing.
     */
    interface ItemClickListener {
        void onItemClick(ConvenienceRecipeListModel recipe);
    }

    private ItemClickListener itemClickListener;
    private List<ConvenienceRecipeListModel> recipes = new ArrayList<>();
    /**
     * Keyed by content ID; a later putImage for the same ID replaces the bitmap.
     */
    private Map<String, Bitmap> images = new HashMap<>();
    /**
     * Serves as a set of content IDs whose images failed; key and value are the same string.
     */
    private Map<String, String> failedImageKeys = new HashMap<>();
    private Context context;
    private LayoutInflater inflater;
    private Bitmap placeholderBitmap;

    ConvenienceRecipeListAdapter(final Context context, final ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Single-pixel bitmap shown while an image is missing or failed to load
        this.placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Paints the single pixel with the failure color from resources.
        final Canvas canvas = new Canvas(this.placeholderBitmap);
        canvas.drawColor(context.getResources().getColor(R.color.recipe_convenience_failed_image_color));
    }

    void addRecipes(final List<ConvenienceRecipeListModel> recipes) {
        // Keeps the caller's order and any duplicates; the caller must call notifyDataSetChanged,
        // as showFavorites does.
        this.recipes.addAll(recipes);
    }

    @Override
    public int getCount() {
        return this.recipes.size();
    }

    @Override
    public long getItemId(final int position) {
        // IDs start at 1, so position 0 has ID 1.
        return position + 1;
    }

    @Override
    public Object getItem(final int position) {
        return this.recipes.get(position);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // inflater is null only if the system service lookup in the constructor returned null, and
        // then no row is produced.
        if (this.inflater == null) {
            return null;
        }

        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.recipe_layout_convenience_result_item, parent, false);
        }
        // Binding after the reuse check points the view fields at this row, whether it is new or
        // recycled.
        ButterKnife.bind(this, view);

        final ConvenienceRecipeListModel recipe = this.recipes.get(position);
        // The listener is reset on each call so a recycled row opens its current recipe, not the
        // one it showed before.
        view.setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(recipe);
            }
        });

        // The content ID doubles as the image key used by putImage and markImageFailed.
        final String imageUrl = recipe.getContentId();
        // A loaded bitmap wins; a failed or still-pending image shows the placeholder, and every
        // branch sets a bitmap, so a recycled row never keeps the previous row's picture.
        if (this.images.containsKey(imageUrl)) {
            final Bitmap image = this.images.get(imageUrl);
            this.image.setImageBitmap(image);
        } else if (this.failedImageKeys.containsKey(imageUrl)) {
            this.image.setImageBitmap(this.placeholderBitmap);
        } else {
            this.image.setImageBitmap(this.placeholderBitmap);
        }

        // Each value that RecipeFormatter.isNull rejects shows the shared "none" string instead.
        if (RecipeFormatter.isNull(recipe.getPostDate())) {
            this.postDate.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            this.postDate.setText(recipe.getPostDate());
        }

        if (RecipeFormatter.isNull(recipe.getTitle())) {
            this.title.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            this.title.setText(RecipeFormatter.truncateText(recipe.getTitle()));
        }

        if (RecipeFormatter.isNull(recipe.getCalorie())) {
            this.energy.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            this.energy.setText(RecipeFormatter.formatCount(recipe.getCalorie()));
        }

        if (RecipeFormatter.isNull(recipe.getSalt())) {
            this.salt.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            this.salt.setText(RecipeFormatter.formatTwoDecimals(recipe.getSalt()));
        }

        // The label comes from the meal code through RecipeFormatter; when it counts as null the
        // view is made INVISIBLE, which keeps its layout space.
        final String mealLabel = RecipeFormatter.getMealLabel(this.context, recipe.getMeal());
        if (RecipeFormatter.isNull(mealLabel)) {
            // A recycled row may have hidden this label, so it is made visible again when it gets
            // text.
            this.meal.setVisibility(View.INVISIBLE);
        } else {
            this.meal.setVisibility(View.VISIBLE);
            this.meal.setText(mealLabel);
        }

        // Same handling as the meal label, using the brand code.
        final String brandName = RecipeFormatter.getConvenienceStoreBrand(this.context, recipe.getBrand());
        if (RecipeFormatter.isNull(brandName)) {
            this.brand.setVisibility(View.INVISIBLE);
        } else {
            this.brand.setVisibility(View.VISIBLE);
            this.brand.setText(brandName);
        }

        if (RecipeFormatter.isNull(recipe.getPrice())) {
            this.price.setText(R.string.recipe_convenience_result_item_param_none);
        } else {
            this.price.setText(RecipeFormatter.formatNumber(recipe.getPrice()));
        }

        return view;
    }

    void putImage(final String imageUrl, final Bitmap image) {
        // Redraws at once so the row with this content ID picks up the bitmap.
        this.images.put(imageUrl, image);
        notifyDataSetChanged();
    }

    void markImageFailed(final String imageUrl) {
        // Redraws the list after recording the ID.
        this.failedImageKeys.put(imageUrl, imageUrl);
        notifyDataSetChanged();
    }
}
