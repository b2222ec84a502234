/*
 * Binds ConvenienceRecipeDetailActivity's package-private view fields through ButterKnife's
 * ViewBinder interface. The DetailUnbinder constructor looks up each view by id in source, checks
 * its type and assigns it to the activity, then attaches the back button's click listener. unbind
 * nulls every one of those fields, detaches the listener and can run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailCommentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductTitleView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;

public final class ConvenienceRecipeDetailActivity$$ViewBinder
		implements ViewBinder<ConvenienceRecipeDetailActivity> {

	/**
	 * When ButterKnife.bind(this) is called on an activity, source is that activity itself.
	 */
	@Override
	public Unbinder bind(Finder finder,
						 ConvenienceRecipeDetailActivity target,
						 Object source) {
		return new DetailUnbinder(target, finder, source);
	}

	static final class DetailUnbinder implements Unbinder {
		private ConvenienceRecipeDetailActivity activity;

		private View backButtonView;

		DetailUnbinder(ConvenienceRecipeDetailActivity target,
					   Finder finder, Object source) {
			// Kept so that unbind can clear the same fields; nulling it at the end of unbind marks
			// the binding as released.
			this.activity = target;

			// Each required lookup throws when the id is missing or the view has a different type,
			// and the quoted field name appears in the message. Fields assigned before a failing
			// lookup stay assigned.
			target.scrollView = finder.findRequiredViewAsType(source, R.id.convenience_detail_scrollview,
							"field 'scrollView'",
							RecipeDetailScrollView.class);
			target.header = finder.findRequiredViewAsType(source, R.id.convenience_detail_header,
							"field 'header'",
							FrameLayout.class);
			target.topImage = finder.findRequiredViewAsType(source, R.id.convenience_detail_top_image,
							"field 'topImage'",
							ImageView.class);
			target.recipeTitle = finder.findRequiredViewAsType(source, R.id.convenience_detail_recipe_title,
							"field 'recipeTitle'",
							TextView.class);
			target.brandText = finder.findRequiredViewAsType(source, R.id.convenience_detail_brand,
							"field 'brandText'",
							TextView.class);
			target.mealText = finder.findRequiredViewAsType(source, R.id.convenience_detail_meal,
							"field 'mealText'",
							TextView.class);
			target.postDate = finder.findRequiredViewAsType(source, R.id.convenience_detail_post_date,
							"field 'postDate'",
							TextView.class);
			target.convenienceDetailNutrientView
					= finder.findRequiredViewAsType(source, R.id.convenience_detail_nutrient_customview,
					"field 'convenienceDetailNutrientView'",
					ConvenienceDetailNutrientView.class);
			target.convenienceDetailCommentView
					= finder.findRequiredViewAsType(source, R.id.convenience_detail_comment_customview,
					"field 'convenienceDetailCommentView'",
					ConvenienceDetailCommentView.class);
			target.convenienceDetailProductTitleView
					= finder.findRequiredViewAsType(source, R.id.convenience_detail_product_title_customview,
					"field 'convenienceDetailProductTitleView'",
					ConvenienceDetailProductTitleView.class);
			target.productLayout = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_layout,
							"field 'productLayout'",
							LinearLayout.class);

			// The back button is found as a plain View so that the same view can be stored in the
			// field, kept in backButtonView for unbind, and given the
			// ConvenienceDetailBackClickListener.
			View v;
			v = finder.findRequiredView(source, R.id.convenience_back,
							"field 'backButton' and method 'onBackClick'");
			finder.castView(v, R.id.convenience_back,
							"field 'backButton'");
			target.backButton = (ImageButton) v;
			backButtonView = v;
			v.setOnClickListener(new ConvenienceDetailBackClickListener(this, target));
		}

		@Override
		public void unbind() {
			// A second unbind throws, because activity is nulled last.
			if (activity == null) throw new IllegalStateException("Bindings already cleared.");
			// Clearing all twelve fields releases the activity's references to its views.
			activity.scrollView = null;
			activity.header = null;
			activity.topImage = null;
			activity.recipeTitle = null;
			activity.brandText = null;
			activity.mealText = null;
			activity.postDate = null;
			activity.convenienceDetailNutrientView = null;
			activity.convenienceDetailCommentView = null;
			activity.convenienceDetailProductTitleView = null;
			activity.productLayout = null;
			activity.backButton = null;
			// The listener is detached before the view reference is dropped, which leaves the
			// unbinder holding nothing.
			backButtonView.setOnClickListener(null);
			backButtonView = null;
			activity = null;
		}
	}
}
