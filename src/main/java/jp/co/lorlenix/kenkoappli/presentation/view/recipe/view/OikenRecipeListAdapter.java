/*
 * Lists recipes in a RecyclerView, one row per recipe, in the order they were added. addItems and
 * clearItems change the backing list. onCreateViewHolder inflates the shared row layout and binds
 * it, and onBindViewHolder fills the row from one recipe and routes a tap to the listener with
 * that recipe's id. Thumbnails load through the RecipeListScreen passed in as imageLoader.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeListScreen;
import jp.co.lorlenix.kenkoappli.model.RecipeList;

public class OikenRecipeListAdapter extends RecyclerView.Adapter<OikenRecipeListAdapter.ViewHolder> {
	private ArrayList<RecipeList.Recipe> items = new ArrayList<>();
	private Context context;
	private RecipeListScreen imageLoader;
	private RecipeItemClickListener listener;

	public OikenRecipeListAdapter(
			Context context,
			RecipeListScreen imageLoader,
			RecipeItemClickListener listener) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.listener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_list_item, parent, false);
		return new ViewHolder(v);
	}


	@Override
	public void onBindViewHolder(ViewHolder vh, int position) {
		final RecipeList.Recipe item = items.get(position);
		// Clears a reused row's old picture so it is not seen while the new image loads.
		vh.thumbnailImage.setImageBitmap(null);
		imageLoader.loadImage(vh.thumbnailImage, item.getPhotoUrl());
		vh.titleText.setText(item.getTitle());
		vh.calorieView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_calorie));
		RecipeList.Recipe.Nutrition calorie = item.getCalorie();
		// The value is null unless both the Nutrition and its formatted value exist; the unit
		// needs only the Nutrition.
		if (calorie != null && calorie.getFormattedValue() != null) {
			vh.calorieView.setValue(calorie.getFormattedValue());
		} else {
			vh.calorieView.setValue(null);
		}
		vh.calorieView.setUnit(calorie != null ? calorie.getUnit() : null);

		vh.saltView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_salt));
		RecipeList.Recipe.Nutrition salt = item.getSalt();
		if (salt != null && salt.getFormattedValue() != null) {
			vh.saltView.setValue(salt.getFormattedValue());
		} else {
			vh.saltView.setValue(null);
		}
		vh.saltView.setUnit(salt != null ? salt.getUnit() : null);
		// Null and empty both fall back to the no-value string, unlike the favorites adapter,
		// which checks only for null.
		if (!TextUtils.isEmpty(item.getCookingTime())) {
			vh.cookingTimeText.setText(item.getCookingTime());
		} else {
			vh.cookingTimeText.setText(context.getString(R.string.oiken_recipe_list_no_value));
		}
		vh.ingredientsText.setText(item.getIngredients());
		// Captures this row's item; a later bind replaces the listener, and a null listener makes
		// taps do nothing.
		vh.itemView.setOnClickListener(view -> {
			if (listener != null) {
				listener.onItemClick(item.getId());
			}
		});
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Changes the list without notifying the RecyclerView; the caller must signal the change for
	 * rows to update.
	 */
	public void clearItems() {
		this.items.clear();
	}

	/**
	 * A null list is ignored; other lists are appended, so repeated calls keep the earlier items.
	 */
	public void addItems(List<RecipeList.Recipe> items) {
		if (items != null) {
			this.items.addAll(items);
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView thumbnailImage;
		TextView titleText;
		OikenRecipeListNutritionView calorieView;
		OikenRecipeListNutritionView saltView;
		TextView cookingTimeText;
		TextView ingredientsText;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public interface RecipeItemClickListener {
		void onItemClick(int id);
	}
}
