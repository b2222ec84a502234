/*
 * Shows a recipe-detail section title in a LinearLayout that inflates its own title layout. The
 * title comes from the first styleable attribute in XML. setTitle and getOikenTitle change and
 * read it afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeDetailTitleView extends LinearLayout {

	TextView txtTitle;

	public OikenRecipeDetailTitleView(Context context) {
		this(context, null);
	}

	public OikenRecipeDetailTitleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OikenRecipeDetailTitleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}

	public String getOikenTitle() {
		return txtTitle.getText().toString();
	}

	public void setTitle(String title) {
		txtTitle.setText(title);
	}

	public void setTitle(int resId) {
		txtTitle.setText(resId);
	}

	/**
	 * ビューの初期化処理を実行します。
	 */
	private void initView(Context context, AttributeSet attrs, int defStyle) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with attach set to true adds the layout as children of this view, so txtTitle
		// is bound before the XML attribute is applied to it.
		ButterKnife.bind(this, inflater.inflate(R.layout.recipe_layout_oiken_recipe_detail_title_include, this, true));

		if (null != attrs) {
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OikenRecipeDetailTitleView, defStyle, 0);
			try {
				// An unset attribute yields null and so an empty title. recycle sits in finally so
				// the array is returned even if setText throws.
				txtTitle.setText(a.getString(0));
			} finally {
				a.recycle();
			}
		}

	}
}
