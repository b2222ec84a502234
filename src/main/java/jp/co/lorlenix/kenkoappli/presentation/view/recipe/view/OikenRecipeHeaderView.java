/*
 * Draws a screen header with a back button and a title inside a FrameLayout. Construction inflates
 * the header layout, binds its two views and wires the back button to whichever listener is set
 * when the tap happens, so setOnBackButtonClickListener may be called before or after. The title
 * comes from XML, from a default string or from setOikenTitle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public class OikenRecipeHeaderView extends FrameLayout {
	ImageButton backImageButton;
	TextView titleText;
	private OnBackButtonClickListener listener;

	public OikenRecipeHeaderView(Context context) {
		this(context, null);
	}

	public OikenRecipeHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OikenRecipeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	public String getOikenTitle() {
		return titleText.getText().toString();
	}

	public void setOikenTitle(String title) {
		titleText.setText(title);
	}

	public void setOnBackButtonClickListener(OnBackButtonClickListener listener) {
		this.listener = listener;
	}

	/**
	 * ビューの初期化処理を実行します。
	 */
	private void initView(Context context, AttributeSet attrs, int defStyle) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ButterKnife.bind(this, inflater.inflate(R.layout.recipe_layout_oiken_recipe_header, this, true));

		backImageButton.setOnClickListener(view -> {
			if (listener != null) {
				listener.onBackButtonClick(view);
			}
		});

		// Views built from XML take the first styleable attribute, which is null when unset and
		// then gives an empty title rather than the default. Only views built in code, with no
		// attributes, get the default search title.
		if (null != attrs) {
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OikenRecipeHeaderView, defStyle, 0);
			try {
				titleText.setText(a.getString(0));
			} finally {
				a.recycle();
			}
		} else {
			titleText.setText(context.getString(R.string.oiken_recipe_search_title));
		}

	}

	public interface OnBackButtonClickListener {
		void onBackButtonClick(View view);
	}
}
