/*
 * Shows one recipe's detail screen. onCreate reads the contents id, recipe type and entry point
 * from the launching intent and asks RecipeItemPresenter to load the recipe; the presenter then
 * calls back through the RecipeItemView methods. showRecipeDetail stores the model, and bindRecipe
 * fills the text, nutrients, description and progress, then requests two images whose arrivals in
 * showImage are counted down in pendingImageCount before the dialog closes. The recipe field is
 * shared state that the flag callbacks read and update, so they rely on showRecipeDetail having
 * run first. Leaving the screen returns RESULT_OK with the contents id, plus the unread flag once
 * a recipe was loaded.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.code.HealthDeviceProvider;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeItemPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.NutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public class LcRecipeDetailActivity extends BaseActivity implements RecipeItemView {

    /**
     * TAG also suffixes every intent and result key below, so createIntent, onCreate and any
     * caller reading the result must use these constants rather than literal strings;
     * CONTENTS_ID_KEY names both the incoming id and the returned one.
     */
    private static final String TAG = "LcRecipeDetailActivity";

    // 前画面から渡されるパラメータのキー 慢性病レシピ分類
    private static final String RECIPE_TYPE_KEY = "recipe_type_" + TAG;
    // 前画面から渡されるパラメータのキー 呼び出し元
    private static final String CALLER_KEY = "caller_" + TAG;
    // 呼出元に返す contentsId のキー（result）
    public static final String CONTENTS_ID_KEY = "contents_id_" + TAG;
    // 呼出元に返す unreadFlag のキー（result）
    public static final String IS_UNREAD_KEY = "is_unread_" + TAG;

    // 取得待ちの画像数
    private int pendingImageCount = 0;
    // 画像取得キー ヘッダ画像
    private static final String CANDIDATE_IMAGE_KEY1 = TAG + "header";
    // 画像取得キー 提供元ロゴ
    private static final String SOURCE_LOGO_IMAGE_KEY2 = TAG + "logo";

    // 通信リトライ回数
    int retryCount = 0;
    // リクエスト実行フラッグ
    boolean isRequesting = false;
    // レシピタイプ
    private HealthDeviceProvider recipeType;
    // 呼出元
    private EntryPoint entryPoint;
    // 呼出元の種類
    public enum EntryPoint {
        /**
         * APP_TOP is the only value that shows the recipe-list button, and RECIPE_LIST is the only
         * one that closes with PUSH_RIGHT; any other value, or a missing extra, closes with
         * MODAL_DOWN.
         */
        APP_TOP, RECIPE_LIST
    }

    // コンテンツID
    String contentsId;
    // レシピ詳細
    RecipeDetailModel recipe;

    // プレゼンタ presenter
    RecipeItemPresenter presenter;

    // ヘッダ
    FrameLayout header;
    // スクロールビュー
    RecipeDetailScrollView recipeDetailScrollView;
    //レシピ画像
    ImageView imgRecipe;
    // 提供元ロゴ画像
    ImageView imgSourceLogo;
    // 提供元
    TextView txtSource;
    // タイトル
    TextView txtRecipeTitle;
    // 投稿日
    TextView txtPostDate;
    // 栄養素
    NutrientView nutrientCustomView;
    // 説明文
    DescriptionParentView recipeDescriptionView;
    //食事イメージ
    RecipeView recipeView;

    // 進捗
    ColumnDetailProgress lcRecipeDetailProgress;
    // 戻るボタン
    ImageButton btnBack;
    // レシピ一覧へのリンクボタン
    Button btnRecipeList;
    /**
     * bindRecipe disables this view, and it is enabled when the task is already done or when
     * showBewareNutrients reports completion, so its enabled state mirrors the completion flag.
     */
    ImageView imgProgress;
    // インジケータ表示領域
    FrameLayout layoutIndicator;
    /**
     * Shown together with layoutIndicator whenever the recipe carries a completion flag, whether
     * true or false.
     */
    View space;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    //region ライフサイクル処理関係

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_lcrecipe_detail);
        ButterKnife.bind(this);

        // 画像の高さを画面幅（実ピクセル）の 300/375 にする
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Integer math truncates the result: a 1080 px wide display gives 1080*300/375 = 864, and
        // a 1001 px display gives 300300/375 = 800.
        int height = size.x * 300 / 375;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        imgRecipe.setLayoutParams(params);

        // スクロールイベントを取得
        recipeDetailScrollView.setScrollChangeListener(new RecipeDetailScrollListener(this));
        // 呼出元からのパラメータを取得
        Intent intent = getIntent();
        // レシピIDを取得
        contentsId = intent.getStringExtra(CONTENTS_ID_KEY);
        // レシピタイプ
        this.recipeType = (HealthDeviceProvider) intent.getSerializableExtra(RECIPE_TYPE_KEY);
        // A missing entry-point extra leaves this field null, which hides the list button and
        // selects the modal close transition.
        this.entryPoint = (EntryPoint) intent.getSerializableExtra(CALLER_KEY);
        // レシピリストのボタン表示制御
        btnRecipeList.setVisibility(EntryPoint.APP_TOP == this.entryPoint ? View.VISIBLE : View.GONE);
        // 画面表示を記録
        ScreenTracker.track(MenuItem.RECIPE_DETAIL);

        // プレゼンターの作成
        presenter = new RecipeItemPresenter(this, this);

        // 通信呼び出し
        presenter.loadRecipeDetail(contentsId, recipeType.getCode());
        // インジケータを表示
        showProgressDialog();
    }

    //region イベントハンドラ関係
    // 閉じるボタン
    void onBackClick(View v) {
        // The close button and the system back key both end here, so the result extras are set on
        // every exit through these two paths.
        finishWithResult();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the base class's back handling is replaced and the result is set
        // before finishing.
        finishWithResult();
    }

    // レシピリストボタン
    void onRecipeListClick(View v) {
        // This screen is not finished here, so it stays on the back stack beneath the list.
        startActivity(LcRecipeListActivity.newIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * 終了通知を詰めてActivityを「戻す」
     */
    private void finishWithResult() {
        Intent value = new Intent();
        // The contents id is echoed back even if loading failed, which lets the caller tell which
        // entry was opened.
        value.putExtra(CONTENTS_ID_KEY, contentsId);
        // レシピ取得済みなら未読フラッグを返す
        if (this.recipe != null) {
            value.putExtra(IS_UNREAD_KEY, recipe.isUnreadFlag());
        }
        // The result must be set before finish so that the caller's onActivityResult receives it.
        setResult(Activity.RESULT_OK, value);
        finish();
        // 戻る元毎に動作を切り替える
        applyTransition(EntryPoint.RECIPE_LIST == this.entryPoint ? TransitionType.PUSH_RIGHT : TransitionType.MODAL_DOWN);
    }

    //region RecipeItemView関係
    @Override
    public void showRecipeDetail(RecipeDetailModel recipe) {
        // The model is stored before binding because bindRecipe and its helpers read this field
        // rather than a parameter.
        this.recipe = recipe;
        bindRecipe();
    }

    @Override
    public void showBewareNutrients() {
        dismissProgressDialog();
        // Marks today's task as done on the local model, so later reads such as isFlagged see the
        // completion without a refetch.
        this.recipe.setTodayTaskCompletionFlag(true);
        imgProgress.setEnabled(true);
        // 未読フラッグが立っていれば再取得
        reloadIfUnread();
    }

    @Override
    public void showRecipeSaved() {
        dismissProgressDialog();
        // 既読フラグに更新
        recipe.setUnreadFlag(false);
        // The request flag is cleared once the save reply arrives; showErrorAlert clears it on
        // failure.
        isRequesting = false;
    }

    @Override
    public void showErrorAlert(DialogModel e) {
        super.showErrorAlert(e);
        isRequesting = false;
    }

    /**
     * 別のタイミングで読み込んだ画像をここで設定する
     * 画像カウンタを用いている
     * @param key    キー
     * @param bitmap 画像
     */
    @Override
    public void showImage(Object key, Bitmap bitmap) {
        // キーに応じてヘッダ画像または提供元ロゴに設定
        if (CANDIDATE_IMAGE_KEY1.equals(key)) {
            imgRecipe.setBackground(null);
            imgRecipe.setImageBitmap(bitmap);
            imgRecipe.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The count changes only for the two known keys; an unrecognized key still reaches the
            // zero check below without changing it.
            pendingImageCount--;
        } else if (SOURCE_LOGO_IMAGE_KEY2.equals(key)) {
            imgSourceLogo.setBackground(null);
            imgSourceLogo.setImageBitmap(bitmap);
            pendingImageCount--;
        }
        // 待ち合わせがなくなったら解除
        if (pendingImageCount == 0) {
            // With both images requested, the counter goes 2, 1, 0, so the dialog closes only
            // after the second image arrives, in either order.
            dismissProgressDialog();
        }
    }
    //endregion RecipeItemView関係

    /**
     * レシピデータ系をバインド
     */
    private void bindRecipe() {
        dismissProgressDialog();
        txtRecipeTitle.setText(recipe.getTitle());
        Date postDate = DateUtils.parseDate(recipe.getPostDate());
        txtPostDate.setText(DateUtils.formatDate(postDate));
        txtSource.setText(recipe.getSource());
        // Reset to disabled on every bind, so rebinding a recipe that is not completed does not
        // keep an earlier enabled state.
        imgProgress.setEnabled(false);
        if (recipe.getTodayTaskCompletionFlag() != null) {
            // 達成フラッグがある場合はインジケータを表示
            layoutIndicator.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
        }
        // 達成済みならプログレスを満了で表示
        if (isFlagged()) {
            imgProgress.setEnabled(true);
            lcRecipeDetailProgress.animateTo(100.0F, 0);
        }
        // 栄養素をバインド
        bindNutrients();
        // 説明文をバインド
        bindDescription();
        // 画像を取得 1に画像を2にロゴを表示
        presenter.saveImage(CANDIDATE_IMAGE_KEY1, recipe.getHeaderImage());
        pendingImageCount++;
        presenter.saveImage(SOURCE_LOGO_IMAGE_KEY2, recipe.getSourceLogo());
        pendingImageCount++;
    }

    /**
     * 達成済しているかどうかを調べる
     * @return trueは達成フラッグあり
     */
    private boolean isFlagged() {
        // A null flag means the recipe has no daily task, so it counts as neither done here nor
        // not done in isNotFlagged.
        return recipe.getTodayTaskCompletionFlag() != null && recipe.getTodayTaskCompletionFlag();
    }

    /**
     * 未達成判定
     * @return trueは達成フラッグOFF
     */
    final boolean isNotFlagged() {
        return recipe.getTodayTaskCompletionFlag() != null && !recipe.getTodayTaskCompletionFlag();
    }

    /**
     * 未読レシピを読み込む
     */
    final void reloadIfUnread() {
        // Only an unread recipe is sent through addRecipe with its content version; a read one
        // just ends the request, so showRecipeSaved follows only the first branch.
        if (recipe.isUnreadFlag()) {
            showProgressDialog();
            presenter.addRecipe(contentsId, recipe.getContentVersion());
        } else {
            isRequesting = false;
        }
    }

    /**
     * 栄養素サマリをバインド
     */
    private void bindNutrients() {
        nutrientCustomView.setCalorie(recipe.getIntakeCalorie());
        nutrientCustomView.setSalt(recipe.getSalt());
        nutrientCustomView.setProtein(recipe.getProtein());
        nutrientCustomView.setFiber(recipe.getDietaryFiber());
        nutrientCustomView.setCarbohydrate(recipe.getCarbohydrate());
        nutrientCustomView.setLipid(recipe.getLipid());
    }

    /**
     * 本文
     */
    private void bindDescription(){
        List<RecipeResultRecipe> list = recipe.getRecipes();
        // 先頭のレシピを表示
        recipeDescriptionView.setParam(recipe);
        // Only the first sub-recipe is shown, and an empty list makes get(0) throw, so the model
        // must carry at least one entry.
        recipeView.setRecipeResultRecipe(list.get(0));
    }
    //endregion
    //region 画面遷移処理関係

    /**
     * Activityを新しく作成する
     * Param(EntryPoint)を付与します。
     *
     * @param context コンテキスト
     * @return Intent Activity
     */
    public static Intent createIntent(Context context, String contentsId, HealthDeviceProvider type, EntryPoint entryPoint) {
        Intent intent = new Intent(context, LcRecipeDetailActivity.class);
        intent.putExtra(CONTENTS_ID_KEY, contentsId);
        intent.putExtra(RECIPE_TYPE_KEY, type);
        intent.putExtra(CALLER_KEY, entryPoint);
        return intent;
    }

    /**
     * 結果を受け取る形でActivityを表示する
     *
     * @param receiver 呼出元
     * @param intent   Activityのインテント
     */
    public static void launchForResult(BaseActivity receiver, Intent intent) {
        // Callers matching the reply in onActivityResult must compare against this same request
        // code.
        receiver.startActivityForResult(intent, 6666);
    }
	//endregion
}
