/*
 * Forwards a debounced bookmark tap on OikenRecipeDetailActivity to its onBookmarkClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** クリックリスナー */
class OikenDetailBookmarkClickListener extends DebouncingOnClickListener {

	final OikenRecipeDetailActivity$$ViewBinder.ViewBinderUnbinder binder;

	/** アクティビティ */
	final OikenRecipeDetailActivity activity;
	
	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	OikenDetailBookmarkClickListener(OikenRecipeDetailActivity$$ViewBinder.ViewBinderUnbinder binder, OikenRecipeDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// Unlike the back listener, this passes the clicked view through, so onBookmarkClick
		// receives the view that was tapped.
		activity.onBookmarkClick(view);
	}

}
