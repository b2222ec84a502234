/*
 * Shows one convenience-store recipe. onCreate binds the views, starts a
 * ConvenienceDetailPresenter search for the Intent's content id and shows a progress dialog; the
 * ConvenienceDetailView callbacks then fill the screen. showRecipes binds the first result.
 * showCategory and showImage put a one-pixel placeholder or a bitmap into the top image, or into
 * the product views whose image string matches the tag. A scroll listener restyles the header and
 * tracks reaching the bottom.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailProductModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailCommentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductTitleView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presenter.recipe.ConvenienceDetailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.ConvenienceDetailView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * コンビニおべんとう詳細画面
 */
public final class ConvenienceRecipeDetailActivity extends BaseActivity
		implements ConvenienceDetailView {

	/**
	 * Assigned by ConvenienceRecipeDetailActivity$$ViewBinder during ButterKnife.bind and nulled
	 * again by its unbind.
	 */
	RecipeDetailScrollView scrollView;
	FrameLayout header;
	ImageView topImage;
	ImageButton backButton;
	TextView recipeTitle;
	TextView brandText;
	TextView mealText;
	TextView postDate;
	ConvenienceDetailNutrientView
			convenienceDetailNutrientView;
	ConvenienceDetailCommentView
			convenienceDetailCommentView;
	ConvenienceDetailProductTitleView
			convenienceDetailProductTitleView;
	LinearLayout productLayout;

	private ConvenienceDetailPresenter presenter;
	private String contentId;
	private ConvenienceRecipeDetailModel recipe;

	/**
	 * Limits the bottom-of-scroll tracking call to once per activity instance.
	 */
	private boolean scrolledToBottom = false;
	/**
	 * Product views in the order bindProductViews added them; updateProductImage scans them when
	 * an image arrives.
	 */
	private List<ConvenienceDetailProductView> productViews = new ArrayList<>();

	private Bitmap placeholderImage;

	public static Intent newIntent(Context context, String contentId) {
		final Intent intent = new Intent(context, ConvenienceRecipeDetailActivity.class);
		intent.putExtra("ContentId", contentId);
		return intent;
	}

	/**
	 * Walks every product view. A view whose image RecipeFormatter.isNull accepts gets the
	 * placeholder, and a view whose image equals tag gets bitmap. With tag a.jpg and views holding
	 * a.jpg and b.jpg, only the first view changes.
	 */
	private void updateProductImage(String tag, Bitmap bitmap) {
		for (ConvenienceDetailProductView view : productViews) {
			String image = view.getProductImage();
			if (RecipeFormatter.isNull(image)) {
				view.setBitmapImage(placeholderImage);
			} else if (tag.equals(image)) {
				view.setBitmapImage(bitmap);
			}
		}
	}

	private void createPlaceholderImage() {
		placeholderImage = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(placeholderImage);
		int color = getResources().getColor(R.color.recipe_convenience_failed_image_color);
		canvas.drawColor(color);
	}

	/**
	 * Needs recipe to be set. Meal, brand and post date are made INVISIBLE when absent, so they
	 * keep their layout space. An absent title, nutrient value or description just leaves that
	 * view as it was.
	 */
	private void bindRecipe() {
		if (!RecipeFormatter.isNull(recipe.getTitle())) {
			recipeTitle.setText(recipe.getTitle());
		}
		String meal = RecipeFormatter.getMealLabel(getBaseContext(), recipe.getMealType());
		if (RecipeFormatter.isNull(meal)) {
			mealText.setVisibility(View.INVISIBLE);
		} else {
			mealText.setBackground(getResources().getDrawable(
					R.drawable.shape_convenience_detail_rounded_text));
			mealText.setText(meal);
		}

		String brand = RecipeFormatter.getConvenienceStoreBrand(getBaseContext(), recipe.getBrand());
		if (RecipeFormatter.isNull(brand)) {
			brandText.setVisibility(View.INVISIBLE);
		} else {
			brandText.setBackground(getResources().getDrawable(
					R.drawable.shape_convenience_detail_rounded_text));
			brandText.setText(brand);
		}

		if (RecipeFormatter.isNull(recipe.getPostDate())) {
			postDate.setVisibility(View.INVISIBLE);
		} else {
			postDate.setText(recipe.getPostDate());
		}

		if (!RecipeFormatter.isNull(recipe.getIntakeCalorie())) {
			convenienceDetailNutrientView.setEnergy(
					RecipeFormatter.formatCount(recipe.getIntakeCalorie()));
		}
		if (!RecipeFormatter.isNull(recipe.getSalt())) {
			convenienceDetailNutrientView.setSalt(
					RecipeFormatter.formatTwoDecimals(recipe.getSalt()));
		}
		if (!RecipeFormatter.isNull(recipe.getPrice())) {
			convenienceDetailNutrientView.setPrice(
					RecipeFormatter.formatNumber(recipe.getPrice()));
		}

		if (!RecipeFormatter.isNull(recipe.getDescription())) {
			convenienceDetailCommentView.setDescription(recipe.getDescription());
		}
		if (!RecipeFormatter.isNull(recipe.getTitle())) {
			convenienceDetailProductTitleView.setTitle(recipe.getTitle());
		}

		// Product rows are appended to productLayout without clearing it first, so each call adds
		// a full set.
		bindProductViews(recipe);
	}

	private void adjustTopImageHeight() {
		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		// The height is 80% of the display width; for example, a display 1080 pixels wide gives a
		// height of 864, and the image spans the full width.
		int height = (int) (point.x * 0.8F);
		LinearLayout.LayoutParams params;
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		topImage.setLayoutParams(params);
	}

	@Override
	public void finish() {
		super.finish();
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
	public void showCategory(String category) {
		// The tag IMAGE_TAG_CONVENIENCE_DETAIL addresses the top image; any other tag is matched
		// against the product views' image strings.
		if (category.equals("IMAGE_TAG_CONVENIENCE_DETAIL")) {
			topImage.setImageBitmap(placeholderImage);
		} else {
			updateProductImage(category, placeholderImage);
		}
	}

    @Override
    public void showImage(String category, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
        if (category.equals("IMAGE_TAG_CONVENIENCE_DETAIL")) {
            topImage.setImageBitmap(bitmap);
        } else {
			updateProductImage(category, bitmap);
		}
    }

    @Override
    public void showRecipes(List<ConvenienceRecipeDetailModel> list) {
		dismissProgressDialog();
		// The dialog is dismissed even for an empty list, which leaves the screen unbound. Recipes
		// after the first are ignored.
		if (list.isEmpty()) {
			return;
		}
		recipe = list.get(0);
		bindRecipe();
    }

	public void onBackClick() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_activity_convenience_detail);
		ButterKnife.bind(this);

		//遷移元からContentIDの受け取り
		contentId = getIntent().getStringExtra("ContentId");

		//データ取得
		presenter = new ConvenienceDetailPresenter(this, this);
		presenter.searchRecipes(contentId);

		//プログレスダイアログの表示
		showProgressDialog();

		// While scrollY is below the top image height, the arrow is light over a gradient header;
		// past that point the arrow turns dark and the header background is removed. With an
		// 864-pixel image, scrollY 500 stays light and 900 turns dark.
		scrollView.setScrollChangeListener((x,y) -> {
			int react = scrollView.getScrollY();
			boolean s = (react < topImage.getHeight());
			backButton.setImageResource(s
					? R.drawable.selector_recipe_header_arrow_light
					: R.drawable.selector_recipe_header_arrow_dark);
			header.setBackgroundResource(s
					? R.drawable.recipe_gradation_header : 0);
			// The bottom is reached when the visible height plus the scroll offset equals the
			// bottom edge of the first child.
			if (scrollView.getHeight() + scrollView.getScrollY()
					== scrollView.getChildAt(0).getBottom()
					&& !scrolledToBottom) {
				scrolledToBottom = true;
				ScreenTracker.track(MenuItem.CONVENIENCE);
			}
		});
		adjustTopImageHeight();
		createPlaceholderImage();
	}

	/**
	 * Builds one ConvenienceDetailProductView per product model, in list order; each is shown in
	 * productLayout and remembered for later image delivery.
	 */
	public void bindProductViews(ConvenienceRecipeDetailModel recipe) {
		List<ConvenienceRecipeDetailProductModel> list
				= recipe.getProductModelList();
		for (int i = 0; i < list.size(); i++) {
			ConvenienceDetailProductView productView
					= new ConvenienceDetailProductView(getBaseContext());
			productView.bindProduct(list.get(i));
			productLayout.addView(productView);
			productViews.add(productView);
		}
	}

	@Override
	protected boolean canGoBack() {
		return true;
	}
}
