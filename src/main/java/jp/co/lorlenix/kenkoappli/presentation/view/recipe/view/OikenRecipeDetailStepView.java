/*
 * Shows one numbered recipe step as a circle with the step number, the step text, an optional
 * picture and a border line. The constructor inflates the step layout into this view and binds the
 * fields. setStep then fills them, and hideBorder can afterwards blank a border that setStep made
 * visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.CommonUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public class OikenRecipeDetailStepView extends LinearLayout {

	CommonCircleView txtNumber;
	TextView txtRecipe;
	ImageView imageView;
	View borderView;

	public OikenRecipeDetailStepView(Context context) {
		this(context, null, 0);
	}

	public OikenRecipeDetailStepView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	/**
	 * ratioHeight becomes the picture's height in pixels at full width. url only decides whether
	 * the picture is shown and is kept as the image's tag; nothing here loads it.
	 */
	public void setStep(Integer number, String stepText, String cooking, String url, int ratioHeight) {
		// Null parts count as empty so the label never shows "null"; stepText "Boil" with cooking
		// null gives "Boil".
		if (stepText == null) {
			stepText = "";
		}
		if (cooking == null) {
			cooking = "";
		}
		txtNumber.setTitleText(number.toString());
		txtRecipe.setText(stepText + cooking);
		if (!CommonUtil.isStringEmpty(url)) {
			LayoutParams layoutParams = (LayoutParams)imageView.getLayoutParams();
			layoutParams.width = LayoutParams.MATCH_PARENT;
			layoutParams.height = ratioHeight;
			imageView.setLayoutParams(layoutParams);
			imageView.setVisibility(View.VISIBLE);
			imageView.setTag(url);
			borderView.setVisibility(View.GONE);
		}
		else {
			borderView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses INVISIBLE rather than GONE, so the border keeps its space in the layout, and a border
	 * already GONE because of a picture stays GONE.
	 */
	public void hideBorder() {
		if (borderView.getVisibility() == View.VISIBLE) {
			borderView.setVisibility(View.INVISIBLE);
		}
	}

	private void initViews(Context context) {
		ButterKnife.bind(inflate(context, R.layout.recipe_view_oiken_detail_step, this));
	}
}
