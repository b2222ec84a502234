/*
 * Feeds a RecyclerView with favorite recipes, one row per recipe. The caller fills the item list
 * through clearItems and addItems. onCreateViewHolder inflates a row and binds its views, and
 * onBindViewHolder copies one recipe's thumbnail, title, calorie, salt, cooking time and
 * ingredients into it. A tap on a row passes that recipe's id to the listener given at
 * construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.recipe.ThumbnailPresenter;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;

public class OikenRecipeFavoriteAdapter extends RecyclerView.Adapter<OikenRecipeFavoriteAdapter.ViewHolder> {
	private Context context;
	private ThumbnailPresenter imageLoader;
	private List<RecipeFavoriteModel.Recipe> items = new ArrayList<>();
	private FavoriteItemClickListener listener = null;

	public OikenRecipeFavoriteAdapter(
			Context context,
			ThumbnailPresenter imageLoader,
			FavoriteItemClickListener listener) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.listener = listener;
	}

	@Override
	public OikenRecipeFavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_list_item, parent, false);
		return new OikenRecipeFavoriteAdapter.ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder vh, int position) {
		final RecipeFavoriteModel.Recipe item = items.get(position);
		// Rows are reused, so the old picture is cleared before the new load starts; otherwise the
		// previous recipe's thumbnail would show until the load finishes.
		vh.thumbnailImage.setImageBitmap(null);
		imageLoader.loadThumbnail(vh.thumbnailImage, item.getPhotoUrl());
		vh.titleText.setText(item.getTitle());
		vh.calorieView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_calorie));
		RecipeFavoriteModel.Recipe.Nutrition calorie = item.getCalorie();
		// A missing Nutrition and a missing formatted value both give a null value, while the unit
		// is null only when the Nutrition itself is missing.
		if (calorie != null && calorie.getFormattedValue() != null) {
			vh.calorieView.setValue(calorie.getFormattedValue());
		} else {
			vh.calorieView.setValue(null);
		}
		vh.calorieView.setUnit(calorie != null ? calorie.getUnit() : null);
		vh.saltView.setNameLabel(context.getString(R.string.oiken_recipe_list_nutrition_label_salt));
		RecipeFavoriteModel.Recipe.Nutrition salt = item.getSalt();
		if (salt != null && salt.getFormattedValue() != null) {
			vh.saltView.setValue(salt.getFormattedValue());
		} else {
			vh.saltView.setValue(null);
		}
		vh.saltView.setUnit(salt != null ? salt.getUnit() : null);
		// Only null falls back to the "none" string here; an empty cooking time is shown as empty
		// text.
		if (item.getCookingTime() != null) {
			vh.cookingTimeText.setText(item.getCookingTime());
		} else {
			vh.cookingTimeText.setText(context.getString(R.string.oiken_recipe_detail_param_none));
		}
		vh.ingredientsText.setText(item.getIngredients());
		// The lambda holds the item bound here, and each rebind replaces it, so a tap reports the
		// recipe now in the row. With a null listener, taps do nothing.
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
	 * Neither clearItems nor addItems notifies the RecyclerView, so rows update only when the
	 * caller signals the change. addItems ignores null and appends after the existing items.
	 */
	public void clearItems() {
		this.items.clear();
	}

	public void addItems(List<RecipeFavoriteModel.Recipe> items) {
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

	public interface FavoriteItemClickListener {
		void onItemClick(int id);
	}
}
