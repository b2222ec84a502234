/*
 * Loads more convenience recipes when the list is scrolled to its end. The activity's loading flag
 * keeps a second request from starting while one is pending.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.AbsListView;

/** スクロールリスナー */
class ConvenienceListScrollListener implements AbsListView.OnScrollListener {

	final ConvenienceRecipeListActivity activity;
	
	/**
	 * コンストラクタ
	 * @param activity アクティビティ 
	 */
	ConvenienceListScrollListener(ConvenienceRecipeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// An empty adapter never starts a load here.
		if (activity.adapter.getCount() <= 0) {
			return;
		}
		// This is one past the last visible row. With first 10 and 5 visible it is 15, which
		// equals a total of 15, so the end is reached.
		int latestItem = firstVisibleItem + visibleItemCount;
		if (totalItemCount == latestItem && !activity.loading) {
			//最後までスクロールした場合
			activity.loading = true;
			activity.showAsyncProgress();
			activity.presenter.loadImage(activity.mealCode, activity.brandCode);
		} else if (activity.loading && activity.adapter.getCount() - 1 == latestItem) {
			//追加表示が不要な場合は読み出しフラグを無効化する
			activity.loading = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

}
