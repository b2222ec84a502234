/*
 * Lets the user pick at most one meal type from four buttons and at most one maker from three,
 * then opens the recipe list filtered by the chosen codes. Each press routes to
 * updateMealSelection or updateBrandSelection, which keep the choice only in the buttons' selected
 * state. When searching, selectedMealCode and selectedBrandCode read that state back. The search
 * button is enabled once either group has a selection. onCreate must bind the views before the
 * clear helpers run, since those helpers dereference the Button fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * 健康レシピ　コンビニレシピ検索画面
 */
public final class ConvenienceRecipeSearchActivity extends BaseActivity {
	/**
	 * Assigned by the view binder during ButterKnife.bind; null before that and again after
	 * unbinding.
	 */
	Button mealHealthy;
	Button mealBalance;
	Button mealDelicious;
	Button mealBlood;
	Button brandSevenEleven;
	Button brandLawson;
	Button brandFamilyMart;
	Button search;
	/**
	 * 遷移制御フラグ
	 */
	private boolean searchAllowed = true;

	/**
	 * 生成
	 */
	public static Intent createIntent(final Context context){
		return new Intent(context, ConvenienceRecipeSearchActivity.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.recipe_activity_convenience_search);
		ButterKnife.bind(this);

		// Clearing with null deselects every button but skips the search-button update, so
		// updateSearchButton is called explicitly next and starts the button disabled.
		clearMealSelection();
		clearBrandSelection();
		updateSearchButton();
	}

	/**
	 * 戻るボタン押下
	 */
	public void onBackClick(){
		finish();
	}

	/**
	 * 商品タイプ説明ボタン押下
	 */
	public void onTypeHelp(){
		final Intent intent = ConvenienceRecipeMealTypeDescriptionActivity.createIntent(this);
		// CLEAR_TOP reuses an existing help screen in this task and closes anything stacked above
		// it, instead of adding a second copy.
		startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	/**
	 * 商品タイプ1押下
	 */
	public void onTypeItem1Click(){
		// The code passed here is the same one selectedMealCode returns for this button, so
		// selection and search stay in step.
		updateMealSelection("9801");
	}

	/**
	 * 商品タイプ2押下
	 */
	public void onTypeItem2Click(){
		updateMealSelection("9802");
	}

	/**
	 * 商品タイプ3押下
	 */
	public void onTypeItem3Click(){
		updateMealSelection("9803");
	}

	/**
	 * 商品タイプ4押下
	 */
	public void onTypeItem4Click(){
		updateMealSelection("9804");
	}

	/**
	 * メーカー　「セブンイレブン」押下
	 */
	public void onBrandItem1Click(){
		updateBrandSelection("9701");
	}

	/**
	 * メーカー　「ローソン」押下
	 */
	public void onBrandItem2Click(){
		updateBrandSelection("9702");
	}

	/**
	 * メーカー　「ファミリーマート」押下
	 */
	public void onBrandItem3Click(){
		updateBrandSelection("9703");
	}

	/**
	 * 検索実行
	 */
	public void onSearchClick(){
		// After one search, further presses are ignored for 1000 ms, until the task posted on this
		// thread's looper resets the flag.
		if(!searchAllowed){
			return;
		}
		searchAllowed = false;
		new Handler().postDelayed(() -> searchAllowed = true, 1000L);
		// インテント作成
		final String meal = selectedMealCode();
		final String brand = selectedBrandCode();
		final Intent intent = ConvenienceRecipeListActivity.createIntent(this, meal, brand);
		startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	/**
	 * バック遷移
	 */
	@Override
	public void finish() {
		super.finish();
		// Applied after super.finish, so every close, including onBackClick, gets the PUSH_RIGHT
		// transition.
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	/**
	 * 戻る許可
	 */
	@Override
	protected boolean canGoBack() {
		return true;
	}

	/**
	 * メーカー選択
	 */
	private void updateBrandSelection(final String brand){
		// メーカー選択 排他選択
		brandSevenEleven.setSelected(brand != null && brand.equals("9701") && !brandSevenEleven.isSelected());
		brandLawson.setSelected(brand != null && brand.equals("9702") && !brandLawson.isSelected());
		brandFamilyMart.setSelected(brand != null && brand.equals("9703") && !brandFamilyMart.isSelected());
		// 検索ボタン有効無効判定
		if(brand != null){
			updateSearchButton();
		}
	}

	/**
	 * ボタン選択クリア
	 */
	private void clearBrandSelection(){
		this.updateBrandSelection(null);
	}

	/**
	 * 商品タイプ選択
	 */
	private void updateMealSelection(final String meal){
		// 商品タイプ選択 排他選択
		mealHealthy.setSelected(meal != null && meal.equals("9801") && !mealHealthy.isSelected());
		mealBalance.setSelected(meal != null && meal.equals("9802") && !mealBalance.isSelected());
		mealDelicious.setSelected(meal != null && meal.equals("9803") && !mealDelicious.isSelected());
		mealBlood.setSelected(meal != null && meal.equals("9804") && !mealBlood.isSelected());
		// 検索ボタン有効無効判定
		if(meal != null){
			this.updateSearchButton();
		}
	}

	/**
	 * ボタン選択クリア
	 */
	private void clearMealSelection(){
		this.updateMealSelection(null);
	}

	/**
	 * 検索ボタン有効無効判定
	 */
	private void updateSearchButton(){
		// 商品タイプ選択判定
		final boolean mealSelected =
			mealHealthy.isSelected()
			|| mealBalance.isSelected()
			|| mealDelicious.isSelected()
			|| mealBlood.isSelected();
		// メーカ選択判定
		final boolean brandSelected =
			brandSevenEleven.isSelected()
			|| brandLawson.isSelected()
			|| brandFamilyMart.isSelected();
		// 商品タイプ 且つ メーカどちらも選択がなければボタンを無効化する
		search.setEnabled(mealSelected || brandSelected);
	}

	/**
	 * 現在選択されている商品タイプを取得する
	 */
	private String selectedMealCode(){
		// The exclusive selection keeps at most one meal button selected, so the first match is
		// the only one; null means no meal type was chosen.
		if(mealHealthy.isSelected()){
			return "9801";
		} else if(mealBalance.isSelected()){
			return "9802";
		} else if(mealDelicious.isSelected()){
			return "9803";
		} else if(mealBlood.isSelected()){
			return "9804";
		} else {
			return null;
		}
	}

	/**
	 * 現在選択されているメーカーを取得する
	 */
	private String selectedBrandCode(){
		// As with meals, at most one maker is selected at a time; null means no maker was chosen.
		if(brandSevenEleven.isSelected()){
			return "9701";
		} else if(brandLawson.isSelected()){
			return "9702";
		} else if(brandFamilyMart.isSelected()){
			return "9703";
		} else {
			return null;
		}
	}
}
