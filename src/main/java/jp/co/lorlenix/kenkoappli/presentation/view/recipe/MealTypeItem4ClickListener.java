/*
 * Forwards a debounced tap on the fourth meal type item of
 * ConvenienceRecipeMealTypeDescriptionActivity to its onTypeItem4Click.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** クリックリスナー */
class MealTypeItem4ClickListener extends DebouncingOnClickListener {

	final ConvenienceRecipeMealTypeDescriptionActivity$$ViewBinder.ConvenienceRecipeMealTypeDescriptionUnbinder binder;
	
	/** アクティビティ */
	final ConvenienceRecipeMealTypeDescriptionActivity activity;

	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	MealTypeItem4ClickListener(ConvenienceRecipeMealTypeDescriptionActivity$$ViewBinder.ConvenienceRecipeMealTypeDescriptionUnbinder binder, ConvenienceRecipeMealTypeDescriptionActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// Called from the base onClick only after it clears the debounce flag; the flag comes back
		// when its posted re-enable runs on the main thread.
		activity.onTypeItem4Click();
	}

}
