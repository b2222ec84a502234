/*
 * Reacts to tab selection on OikenRecipeListActivity. It may send the search-execute event through
 * the device sync helper, then stores the tab's position as the selected index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.design.widget.TabLayout;

import jp.co.lorlenix.kenkoappli.code.MenuItem;

/** タブ選択リスナー */
class RecipeTabSelectedListener implements TabLayout.OnTabSelectedListener {
	
	/** アクティビティ */
	final OikenRecipeListActivity activity;
	
	/**
	 * コンストラクタ
	 * @param activity アクティビティ 
	 */
	RecipeTabSelectedListener(OikenRecipeListActivity activity) {
		this.activity = activity;
	}
	
    /** タブ選択変更処理 */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A searchState other than OFF suppresses the event for one selection and is then reset to
        // OFF, so the next tab change sends the event again.
        if (activity.searchState == OikenRecipeListActivity.SearchState.OFF) {
        	activity.deviceSyncHelper.sendEvent(MenuItem.OIKEN_SEARCH_EXECUTE);
        } else {
        	activity.searchState = OikenRecipeListActivity.SearchState.OFF;
        }
        activity.selectedTabIndex = tab.getPosition();
    }
    
    /** 未使用 */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
    
    /** 未使用 */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

}
