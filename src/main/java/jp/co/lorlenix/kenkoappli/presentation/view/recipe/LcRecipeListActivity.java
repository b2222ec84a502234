/*
 * Lifestyle-disease recipe list screen with one tab per disease, the user's own diseases first,
 * and a paged list of recipes for the selected disease. onCreate binds the views, creates the
 * presenter and the adapter, and asks for account data. showUserInfo builds the tabs and requests
 * page one, and the presenter's callbacks showRecipesPage and showImage fill the list and its
 * thumbnails. Pages are cached per disease, while thumbnails and their keys live in two parallel
 * lists shared with the adapter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeListAdapter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeGridPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeGridView;

/**
 * 生活習慣病レシピ一覧画面.
 */
public final class LcRecipeListActivity extends BaseActivity implements RecipeGridView {
		
	/*
	 * クラス内定数
	 */

	/** タグ */
	static final String TAG20 = "LcRecipeListActivity";

	/** デフォルトページ番号 */
	static final Integer FIRST_PAGE_NO = 1;

	/** 糖尿病ボタンのタブID */
	private static final Integer DIABETES_TAB_ID = 60;

	/** 心臓病ボタンのタブID */
	private static final Integer CARDIAC_TAB_ID = 61;

	/** 高血圧ボタンのタブID */
	private static final Integer HIGH_PRESSURE_TAB_ID = 62;

	/** 脳卒中ボタンのタブID */
	private static final Integer APOPLEXY_TAB_ID = 63;

	/** 腎臓病ボタンのタブID */
	private static final Integer RENAL_TAB_ID = 64;

	/** 肝硬変ボタンのタブID */
	private static final Integer CIRRHOSIS_TAB_ID = 65;

	/** 疾患タブID */
	static final EnumMap<UserProfileModel.DiseaseType, Integer> DISEASE_TAB_IDS = new EnumMap<>(UserProfileModel.DiseaseType.class);
	static {
		// Each disease maps to a fixed tab ID in the range 60 to 65; showUserInfo and
		// showRecipesPage both look the selected disease up here, so every DiseaseType shown as a
		// tab needs an entry.
		DISEASE_TAB_IDS.put(UserProfileModel.DiseaseType.DIABETES,				DIABETES_TAB_ID);
		DISEASE_TAB_IDS.put(UserProfileModel.DiseaseType.CARDIAC_DISORDER,		CARDIAC_TAB_ID);
		DISEASE_TAB_IDS.put(UserProfileModel.DiseaseType.HIGH_PRESSURE,			HIGH_PRESSURE_TAB_ID);
		DISEASE_TAB_IDS.put(UserProfileModel.DiseaseType.APOPLEXY,				APOPLEXY_TAB_ID);
		DISEASE_TAB_IDS.put(UserProfileModel.DiseaseType.RENAL_FAILURE,			RENAL_TAB_ID);
		DISEASE_TAB_IDS.put(UserProfileModel.DiseaseType.CIRRHOSIS,				CIRRHOSIS_TAB_ID);
	}

	/*
	 * インスタンスフィールド
	 */

	@BindView(R.id.recipe_listView)
	ListView recipeListView;

	/**
	 * Filled by the generated binder when ButterKnife.bind runs in onCreate, like recipeListView
	 * above, and set back to null on unbind.
	 */
	@BindView(R.id.diseaseTabs)
	TabLayout diseaseTabs;
		
	@BindView(R.id.recipe_swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;

	/** プレゼンタ */
	RecipeGridPresenter presenter;

	/** 生活習慣病レシピ一覧表示ビュー */
	ArrayAdapter<RecipeListModel> recipeAdapter;

	/** 生活習慣病毎のレシピリスト */
	final EnumMap<UserProfileModel.DiseaseType, List<RecipeListModel>> recipesByDisease = new EnumMap<>(UserProfileModel.DiseaseType.class);
	{
		// Each disease starts with an empty list. showRecipesPage calls
		// get(selectedDisease).addAll, which would throw NullPointerException for a disease left
		// out here.
		recipesByDisease.put(UserProfileModel.DiseaseType.DIABETES,				new LinkedList<>());
		recipesByDisease.put(UserProfileModel.DiseaseType.CARDIAC_DISORDER,		new LinkedList<>());
		recipesByDisease.put(UserProfileModel.DiseaseType.HIGH_PRESSURE,		new LinkedList<>());
		recipesByDisease.put(UserProfileModel.DiseaseType.APOPLEXY,				new LinkedList<>());
		recipesByDisease.put(UserProfileModel.DiseaseType.RENAL_FAILURE,		new LinkedList<>());
		recipesByDisease.put(UserProfileModel.DiseaseType.CIRRHOSIS,			new LinkedList<>());
	}

	/** 表示ページ番号 */
	final EnumMap<UserProfileModel.DiseaseType, Integer> pageNumbers = new EnumMap<>(UserProfileModel.DiseaseType.class);
	{
		Integer zero = 0;
		pageNumbers.put(UserProfileModel.DiseaseType.DIABETES,				zero);
		pageNumbers.put(UserProfileModel.DiseaseType.CARDIAC_DISORDER,		zero);
		pageNumbers.put(UserProfileModel.DiseaseType.HIGH_PRESSURE,			zero);
		pageNumbers.put(UserProfileModel.DiseaseType.APOPLEXY,				zero);
		pageNumbers.put(UserProfileModel.DiseaseType.RENAL_FAILURE,			zero);
		pageNumbers.put(UserProfileModel.DiseaseType.CIRRHOSIS,				zero);
	}

	/** ローディングフラグ */
	boolean loading = false;

	/** 選択中のタブID */
	int selectedTabId = DISEASE_TAB_IDS.get(UserProfileModel.DiseaseType.DIABETES);

	/** レシピサムネイル */
	private final List<Bitmap> thumbnails = new LinkedList<>();

	/** レシピサムネイルキー */
	private final List<String> thumbnailKeys = new LinkedList<>();
	
	/** タブタイトルIDリスト(病気絞込み) */
	private final List<Integer> tabTitleIds;
	{
		// Title order must match diseaseOrder index for index, because showUserInfo reads a
		// title with the index it finds in diseaseOrder. Cirrhosis comes before renal failure in
		// both lists, unlike the tab ID order.
		tabTitleIds = new ArrayList<>();
		tabTitleIds.add(R.string.advice_mymedical_history_diabetic);			//60
		tabTitleIds.add(R.string.advice_mymedical_history_heart_disease);		//61
		tabTitleIds.add(R.string.advice_mymedical_history_high_blood_pressure);	//62
		tabTitleIds.add(R.string.advice_mymedical_history_apoplexy);			//63
		tabTitleIds.add(R.string.advice_mymedical_history_liver_cirrhosis);		//65
		tabTitleIds.add(R.string.advice_mymedical_history_renal_failure);		//64
	}
	
	/** 病気タブ並び順 */
	private final List<UserProfileModel.DiseaseType> diseaseOrder;
	{
		diseaseOrder = new ArrayList<>();
		diseaseOrder.add(UserProfileModel.DiseaseType.DIABETES);
		diseaseOrder.add(UserProfileModel.DiseaseType.CARDIAC_DISORDER);
		diseaseOrder.add(UserProfileModel.DiseaseType.HIGH_PRESSURE);
		diseaseOrder.add(UserProfileModel.DiseaseType.APOPLEXY);
		diseaseOrder.add(UserProfileModel.DiseaseType.CIRRHOSIS);
		diseaseOrder.add(UserProfileModel.DiseaseType.RENAL_FAILURE);
	}
	
	/** 選択中の病気 */
	UserProfileModel.DiseaseType selectedDisease = UserProfileModel.DiseaseType.DIABETES;

	@Override
	protected boolean canGoBack() {
		return true;
	}
	
	/**
	 * 生活習慣病レシピ(レシピコンテンツ)詳細画面用のキャッシュキー生成.
	 *
	 * @param contentId コンテンツID
	 * @return キャッシュキー
	 */
	private String buildCacheKey(String contentId) {
		// For contentId "123" this yields "recipe_123", the key requestThumbnails passes to
		// presenter.saveImage.
		return "recipe" + "_" + contentId;
	}

	/**
	 * レシピ一覧情報を更新.
	 *
	 * @param contentId コンテンツID
	 */
	private void refreshRecipe(String contentId) {
		// The same content may sit in several disease lists, so every list is scanned and each
		// match is marked read. notifyDataSetChanged then redraws the rows, even when nothing
		// matched.
		for (List<RecipeListModel> reList : recipesByDisease.values()) {
			for (RecipeListModel recipeItem : reList) {
				if (recipeItem.getContentId().equals(contentId)) {
					recipeItem.markAsRead();
				}
			}
		}
		recipeAdapter.notifyDataSetChanged();
	}

	/**
	 * レシピ表示のクリア.
	 */
	final void clearRecipes() {
		// Empties the adapter and the shared thumbnail lists but leaves recipesByDisease intact,
		// so cached pages survive for later redisplay.
		recipeListView.setVisibility(View.GONE);
		thumbnails.clear();
		thumbnailKeys.clear();
		recipeAdapter.clear();
		loading = false;
	}

	/**
	 * ListViewのセットアップ
	 */
	private void setupListView() {
		// Runs whenever a first page is shown. It reattaches the adapter and listeners and undoes
		// the GONE set by clearRecipes.
		recipeListView.setAdapter(recipeAdapter);
		recipeListView.setOnScrollListener(new ScrollListener(this));
		recipeListView.setOnItemClickListener(new RecipeListItemClickListener(this));
		recipeListView.setVisibility(View.VISIBLE);
	}

	/**
	 * タブのセットアップ.
	 */
	private void setupTabs() {
		// Must run after the tabs are added, as showUserInfo does. The first child is cast to the
		// LinearLayout holding one view per tab, so tabs added later get no TouchBlockListener.
		diseaseTabs.addOnTabSelectedListener(new TabSelectedListener(this));
		LinearLayout vg = (LinearLayout) diseaseTabs.getChildAt(0);
		for (int i = 0, count = vg.getChildCount(); i < count; i++) {
			vg.getChildAt(i).setOnTouchListener(new TouchBlockListener(this));
		}
	}

	/**
	 * サムネイル画像取得処理.
	 *
	 * @param recipesParts レシピリスト
	 */
	final void requestThumbnails(List<RecipeListModel> recipesParts) {
		// Makes one presenter.saveImage call per recipe in the page, keyed by buildCacheKey of its
		// content ID and passing its thumbnail image.
		for (RecipeListModel item : recipesParts) {
			String cacheKey = buildCacheKey(item.getContentId());
			presenter.saveImage(cacheKey, item.getThumbnailImage());
		}
	}

	/**
	 * 次ページのリクエスト.
	 *
	 * @param recipes 生活習慣病レシピ一覧
	 */
	final void requestNextPage(List<RecipeListModel> recipes) {
		// Stops on an empty list and on a size that is not a multiple of 20: with 45 recipes
		// loaded the last page was short, while with 40 another page may exist.
		if (recipes.isEmpty()) {
			return;
		}

		// 1ページ20件に満たなければ次ページはない
		if (recipes.size() % 20 != 0) {
			return;
		}

		// While the async progress is showing, a request is already in flight. showRecipesPage
		// hides the progress, which allows the next request.
		if (isAsyncProgressShowing()) {
			return;
		}

		showAsyncProgress();

		// Despite the name, this is a 1-based start position: with 40 recipes loaded it is 41, the
		// first item after them.
		int startPageNo = recipes.size() + FIRST_PAGE_NO;

		Logger.log(TAG20, "startPageNo: " + startPageNo);
		presenter.sortRecipes(selectedTabId, startPageNo);
	}

	@Override
	public void finish() {
		super.finish();
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only request code 6666 with RESULT_OK counts. The unread extra defaults to true, so a
		// result without it leaves the list unchanged; otherwise the returned content ID is marked
		// read.
		if (requestCode == 6666 &&
				resultCode == RESULT_OK && !intent.getBooleanExtra(LcRecipeDetailActivity.IS_UNREAD_KEY, true)) {
					String contentsId = intent.getStringExtra(LcRecipeDetailActivity.CONTENTS_ID_KEY);
					refreshRecipe(contentsId);
		}

	}

	@SuppressWarnings("unused")
	@OnClick(R.id.RecipeListBack)
	void onBackClick() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// XML表記
		setContentView(R.layout.recipe_activity_lcrecipe_list);
		// setContentView()より後に呼び出し必須
		ButterKnife.bind(this);
		presenter = new RecipeGridPresenter(this, this);
		// The adapter gets the same thumbnails and thumbnailKeys lists that showImage appends to
		// and clearRecipes empties.
		recipeAdapter = new RecipeListAdapter(this, thumbnails, thumbnailKeys);

		swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

		showProgressDialog();
		requestAccountInfo();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.RecipeHelpButton)
	void onHelpClick() {
		startActivity(LcRecipeHelpActivity.createIntent(this));
		applyTransition(TransitionType.PUSH_LEFT);
	}

	/**
	 * 画面起動用Intentの生成.
	 * 
	 * @param context Context
	 * @return Intent
	 */
	public static Intent newIntent(final Context context) {
		return new Intent(context, LcRecipeListActivity.class);
	}

	/**
	 * Moves the user's diseases to the front in diseaseOrder order, with renal failure first if
	 * present. For example, HIGH_PRESSURE plus RENAL_FAILURE gives the tabs renal failure, high
	 * blood pressure, diabetes, heart disease, apoplexy and cirrhosis, with selectedTabId 64. With
	 * no selections, the initial order and diabetes are kept.
	 */
	@Override
	public void showUserInfo(UserProfileModel user) {
		// 選択されている病気リスト
		Set<UserProfileModel.DiseaseType> selections = user.getDiseaseTypes();
		List<UserProfileModel.DiseaseType> selectedDiseases = new ArrayList<>(selections);
		
		// 一つも選択されていない場合は糖尿病を表示する
		if (!selectedDiseases.isEmpty()) {

			// 選択されている疾患を先頭にもってくる
			UserProfileModel.DiseaseType defaultSelectedDisease = selectedDiseases.get(0);
			List<Integer> selectedTitleIds = new ArrayList<>();
			// Indices are read from diseaseOrder while tabTitleIds is still unchanged, which is
			// why the removal happens in a separate loop afterwards.
			for (UserProfileModel.DiseaseType disease : diseaseOrder) {
				if (selectedDiseases.contains(disease)) {
					Integer index = diseaseOrder.indexOf(disease);
					selectedTitleIds.add(tabTitleIds.get(index));
				}
			}
			for (Integer titleId : selectedTitleIds) {
				// titleId is an Integer, so this calls remove(Object) and deletes the matching
				// title by value, not the element at that position.
				tabTitleIds.remove(titleId);
			}

			// 腎臓病がある場合は先頭に
			if (selectedDiseases.contains(UserProfileModel.DiseaseType.RENAL_FAILURE)) {
				defaultSelectedDisease = UserProfileModel.DiseaseType.RENAL_FAILURE;
				// indexOf returns an int, so this remove works by position, unlike the one above;
				// the title is then reinserted at index 0.
				selectedTitleIds.remove(
						selectedTitleIds.indexOf(R.string.advice_mymedical_history_renal_failure));
				selectedTitleIds.add(0,
						R.string.advice_mymedical_history_renal_failure);
			}

			tabTitleIds.addAll(0,selectedTitleIds);
			selectedDisease = defaultSelectedDisease;
			selectedTabId = DISEASE_TAB_IDS.get(selectedDisease);
		}

		for (Integer titleId : tabTitleIds) {
			TabLayout.Tab tab = diseaseTabs.newTab();
			tab.setText(titleId);
			tab.setTag(titleId);
			diseaseTabs.addTab(tab);
		}

		this.setupTabs();

		dismissProgressDialog();

		// 選択中の疾患のレシピ取得
		showAsyncProgress();
		presenter.sortRecipes(selectedTabId, FIRST_PAGE_NO);
	}

	@Override
	public void showRecipesPage(List<RecipeListModel> recipesPart, int disease) {
		// Progress is hidden and loading is reset for every page, including empty pages and pages
		// for a disease no longer selected; those pages are dropped without being cached.
		hideAsyncProgress();
		loading = false;

		// ページデータが空でなく、選択中の疾患のデータであれば描画する
		if (!recipesPart.isEmpty() && disease == DISEASE_TAB_IDS.get(selectedDisease)) {
			// ページデータを保持（ボタン移動での再表示用）
			recipesByDisease.get(selectedDisease).addAll(recipesPart);

			// The cache size shows whether this is the first page. A first page of 20 gives 20, so
			// the whole cache is shown and the list is set up; a second page of 20 gives 40, so
			// only the new 20 are appended.
			if (recipesByDisease.get(selectedDisease).size() <= 20) {
				//　先頭ページであれば保持分をまとめて展開
				recipeAdapter.addAll(recipesByDisease.get(selectedDisease));
				recipeAdapter.notifyDataSetChanged();
				// ListViewのセットアップ
				setupListView();
			} else {
				// ページデータを追加
				recipeAdapter.addAll(recipesPart);
			}

			requestThumbnails(recipesPart);
		}
	}

	@Override
	public void showImage(Object key, Bitmap bitmap) {
		// Bitmap and key are appended in step, so position i of thumbnails belongs to position i
		// of thumbnailKeys; the Object key is stored in its string form.
		String _key = key.toString();
		thumbnails.add(bitmap);
		thumbnailKeys.add(_key);
		recipeAdapter.notifyDataSetChanged();
	}
}
