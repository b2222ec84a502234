/*
 * Shows one TANITA recipe identified by a content id from the launching intent, and turns
 * scrolling to the end into a daily-task achievement and read record. onCreate binds views, sizes
 * the header image and creates the presenter. readIntentAndSetup installs the scroll listener and
 * starts loadRecipeById. The presenter answers through showDetail, which stores the model and
 * builds the sections with showRecipe, and through showImage, onDataCleared and onDataLoaded.
 * onScrollPercentChanged fires the end-of-scroll work once per latch. The back key and the close
 * button both finish with the content id and unread flag as the result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultIngredient;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeDetailPresenter2;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeDetailView2;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;

/**
 * タニタレシピ詳細画面。
 */
public final class TanitaRecipeDetailActivity extends BaseActivity implements RecipeDetailView2, RecipeDetailScrollView.OnScrollPercentListener {

    /**
     * TAG
     */
    private static final String TAG = TanitaRecipeDetailActivity.class.getSimpleName();

    /**
     * 入口。
     */
    public enum CallerType {

        /**
         * RECIPE_LIST hides the button to the recipe list and makes finishing slide right. Any
         * other caller shows the button and uses the modal-down transition.
         */
        APP_TOP,
        RECIPE_LIST;
    }

    /**
     * 入口
     */
    private static final String EXTRA_CALLER = "caller_" + TAG;
    /**
     * コンテンツID
     */
    public static final String EXTRA_CONTENTS_ID = "contents_id_" + TAG;
    /**
     * 未読フラグ
     */
    public static final String EXTRA_IS_UNREAD = "is_unread_" + TAG;

    /**
     * The view fields below are assigned by the generated ViewBinder and set to null when it
     * unbinds.
     */
    RecipeDetailScrollView scrollView;
    ImageView mainImageView;
    TextView titleTextView;
    TextView sourceTextView;
    TextView dateTextView;
    TanitaNutrientView tanitaNutrientView;

    LinearLayout contentLayout;
    FrameLayout layoutIndicator;
    View space;
    ImageView imageProgress;
    /**
     * This is the button that opens the TANITA recipe list, not a list view.
     */
    View recipeListView;
    ImageButton backButton;
    FrameLayout header;

    ColumnDetailProgress detailProgress;

    private RecipeDetailPresenter2 presenter = null;

    private String contentsId = null;
    private CallerType caller = null;
    private boolean reloadRequested = false;

    /**
     * Null until showDetail runs. isProgressPending, reloadIfNeeded, onDataLoaded and
     * onDataCleared dereference it without checking, so they depend on a recipe having been
     * delivered.
     */
    private RecipeDetailModel recipe = null;
    /**
     * Holds the y value from RecipeDetailScrollView. At 100 or above the scroll counts as
     * complete.
     */
    private int scrollPercent = 0;
    /**
     * Latch so the end-of-scroll request fires once. Only reloadIfNeeded reopens it, and only when
     * the recipe is already read.
     */
    private boolean loadTriggered = false;

    /**
     * インテントを作成する。
     *
     * @param context コンテキスト
     * @param contentId コンテントID
     * @param type 入口
     * @return インテント
     */
    public static Intent newIntent(Context context, String contentId, CallerType type) {
        // EXTRA_CALLER is required: readIntentAndSetup switches on it, and switching on a null
        // enum throws NullPointerException.
        Intent i = new Intent(context, TanitaRecipeDetailActivity.class);

        i.putExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID, contentId);
        i.putExtra(TanitaRecipeDetailActivity.EXTRA_CALLER, type);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before setupImageHeight touches mainImageView,
        // and the presenter must exist before readIntentAndSetup calls loadRecipeById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_tanitarecipe_detail);
        ButterKnife.bind(this);
        setupImageHeight();

        deviceSyncHelper.setCurrentMenu(MenuItem.TANITA);

        presenter = new RecipeDetailPresenter2(getApplicationContext(), this);
        readIntentAndSetup();
    }

    /**
     * 一覧の戻りから起動された場合以外、一覧ボタンを表示。
     */
    private void readIntentAndSetup() {
        Intent intent = getIntent();
        contentsId = intent.getStringExtra(EXTRA_CONTENTS_ID);
        caller = (CallerType) intent.getSerializableExtra(EXTRA_CALLER);

        // The icon and header follow the real scrollY, while the listener's y goes on as a
        // percentage. Example: image height 300 and scrollY 120 give the white icon and gradient
        // header. At 300 or more the dark icon shows and the header background resource 0 removes
        // the background.
        scrollView.setScrollChangeListener((x, y) -> {
            // 戻るボタンとヘッダーの背景を切り替える
            boolean isWhite = scrollView.getScrollY() < mainImageView.getHeight();
            int bgResource = isWhite ? R.drawable.selector_common_recipe_back_icon_white
                    : R.drawable.selector_tanita_recipe_back_icon;
            int headerResource = isWhite ? R.drawable.recipe_gradation_header : 0;
            backButton.setImageResource(bgResource);
            header.setBackgroundResource(headerResource);

            onScrollPercentChanged(x, y);
        });

        switch (caller) {
            case RECIPE_LIST:
                recipeListView.setVisibility(View.GONE);
                break;
            default:
                recipeListView.setVisibility(View.VISIBLE);
                break;
        }
        //画像まずはdisable
        imageProgress.setEnabled(false);
        // The dialog is dismissed in showDetail once the recipe arrives.
        showProgressDialog();
        presenter.loadRecipeById(contentsId);
    }

    /**
     * レシピを表示する。
     */
    private void showRecipe() {

        // タイトル
        if (!isNull(recipe.getTitle())) {
            // Each text or nutrient is set only when present, so a missing value leaves the
            // layout's default in place.
            titleTextView.setText(recipe.getTitle());
        }
        // 日付
        if (!isNull(recipe.getPostDate())) {
            // The post date string is parsed and then reformatted for display through DateUtils.
            dateTextView.setText(DateUtils.formatDisplayDate(DateUtils.parseDate(recipe.getPostDate())));
        }
        // 出典
        if (!isNull(recipe.getSource())) {
            sourceTextView.setText(recipe.getSource());
        }
        // 摂取カロリー
        if (!isNull(recipe.getIntakeCalorie())) {
            tanitaNutrientView.setCalorie(recipe.getIntakeCalorie());
        }
        // 塩分
        if (!isNull(recipe.getSalt())) {
            tanitaNutrientView.setSalt(recipe.getSalt());
        }
        // 食物繊維
        if (!isNull(recipe.getDietaryFiber())) {
            tanitaNutrientView.setFiber(recipe.getDietaryFiber());
        }
        // タンパク質
        if (!isNull(recipe.getProtein())) {
            tanitaNutrientView.setProtein(recipe.getProtein());
        }
        // 進捗表示
        if (recipe.getTodayTaskCompletionFlag() != null) {
            // The indicator appears whenever the flag is true or false. A null flag means the task
            // is not ready, and the indicator is left as it is.
            layoutIndicator.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
            if (isProgressDone()) {
                imageProgress.setEnabled(true);
                // An already achieved task fills the bar to 100 at once, and imageProgress enabled
                // stops scrolling from moving it.
                detailProgress.animateTo(100.0F, 0);
            }
        }


        // 各レシピ
        for (RecipeResultRecipe resultRecipe : recipe.getRecipes()) {

            // 中身が空のセクションは表示しない。
            if (isSectionEmpty(resultRecipe)) {
                continue;
            }

            // Each non-empty section gets its own TanitaRecipeView, appended in order, with the
            // recipe's portions passed for its quantities.
            TanitaRecipeView tanitaRecipeView = new TanitaRecipeView(getApplicationContext());
            tanitaRecipeView.setRecipe(resultRecipe, recipe.getPortions());
            contentLayout.addView(tanitaRecipeView);
        } // for

        // 画像をロード。
        presenter.loadThumbnail1("IMAGE_TAG_MAIN", recipe.getHeaderImage());
        // Images are requested by tag. showImage applies only bitmaps tagged IMAGE_TAG_MAIN.
        presenter.loadThumbnail1("IMAGE_TAG_LOGO", recipe.getSourceLogo());
    }

    /**
     * 達成したか。
     * @return 達成したらtrue。
     */
    private boolean isProgressDone() {
        // Null-safe: no recipe or a null flag counts as not achieved.
        if (recipe == null) {
            return false;
        }

        Boolean b = recipe.getTodayTaskCompletionFlag();
        if (b == null) {
            return false;
        }

        return b;
    }

    /**
     * 未達成か。nullは準備中なのでfalse。
     * @return 未達成ならtrue。
     */
    private boolean isProgressPending() {
        // Only an explicit false counts as pending. Null, meaning preparing, and true both give
        // false.
        return recipe.getTodayTaskCompletionFlag() != null && recipe.getTodayTaskCompletionFlag() == false;
    }

    /**
     * 画像の高さを画面幅に合わせて設定する。
     */
    private void setupImageHeight() {
        Display disp = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        disp.getSize(size);

        int width = size.x;
        // The height keeps a 375:300 ratio to the screen width, using integer math. Example: width
        // 1080 gives 1080 * 300 / 375 = 864.
        int height = width * 300 / 375;

        // These are LinearLayout params, so mainImageView's parent must be a LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        mainImageView.setLayoutParams(lp);
    }

    /**
     * 未読の場合、既読を送信する。
     */
    private void reloadIfNeeded() {

        // An unread recipe sends the read record and keeps the latch closed. An already read one
        // reopens the latch so later end-of-scroll events re-check.
        if (recipe.isUnreadFlag()) {
            // 既読レコードを送信。
            showProgressDialog();
            presenter.submitRecord(contentsId, recipe.getContentVersion());
        } else {
            loadTriggered = false;
        }
    }

    @Override
    public void onDataLoaded() {
        dismissProgressDialog();
        // Clearing the local flag makes finishWithResult report the recipe as read.
        recipe.setUnreadFlag(false);
    }

    /**
     * Handler for the close button. It returns the same result as the back key.
     */
    void onBackClick() {

        finishWithResult();
    }

    /**
     * 呼び出し元にデータを返す。
     */
    private void finishWithResult() {
        // The content id is always returned. The unread flag is added only when a recipe was
        // loaded. The transition is applied after finish to pick the exit animation for the
        // caller.
        Intent i = new Intent();
        i.putExtra(EXTRA_CONTENTS_ID, contentsId);
        if (recipe != null) {
            i.putExtra(EXTRA_IS_UNREAD, recipe.isUnreadFlag());
        }
        setResult(RESULT_OK, i);
        finish();
        applyTransition(caller == CallerType.RECIPE_LIST
                ? TransitionType.PUSH_RIGHT : TransitionType.MODAL_DOWN);
    }

    /**
     * タニタレシピ一覧へ。
     */
    void onRecipeListClick() {
        // Opens the list on top of this screen without finishing it.
        startActivity(TanitaRecipeListActivity.newIntent(getApplicationContext()));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }


    @Override
    public void onDataCleared() {
        // Marks the task achieved locally: imageProgress enabled stops scroll tracking, and the
        // completion flag is forced to true before the read record is sent.
        dismissProgressDialog();

        reloadRequested = true;
        imageProgress.setEnabled(true);
        // 達成に見せるために。
        recipe.setTodayTaskCompletionFlag(true);
        // 既読を送信。
        presenter.submitRecord(contentsId, recipe.getContentVersion());
    }

    @Override
    public void showDetail(RecipeDetailModel body) {
        // The field is assigned before showRecipe, because showRecipe reads it.
        recipe = body;
        dismissProgressDialog();
        showRecipe();
    }

    @Override
    public void showImage(Object tag, Bitmap image) {

        // Calling equals on the literal keeps a null tag harmless. Null bitmaps are ignored.
        if (image != null && "IMAGE_TAG_MAIN".equals(tag)) {
            mainImageView.setImageBitmap(image);
        }
    }

    @Override
    public void onScrollPercentChanged(int x, int y) {
        scrollPercent = y;
        // Overshooting past 100 still counts as complete.
        final boolean isScrollCompleted = scrollPercent >= 100;

        // 達成前はスクロール量を進捗に反映する
        if (!imageProgress.isEnabled()) {
            // The bar tracks the scroll only until the task is achieved.
            detailProgress.animateTo(y, 0);
        }

        if (isScrollCompleted && recipe != null) {
            // Example: with the flag false and y reaching 100, the latch closes, a dialog shows
            // and loadBewareNutrientsCard is called. Later events at 100 do nothing.
            if (!loadTriggered) {
                loadTriggered = true;
                // A null or true flag goes to reloadIfNeeded instead, which only acts when the
                // recipe is unread.
                if (isProgressPending()) {
                    // 未達成の時: スクロール終端で達成を通信。
                    showProgressDialog();
                    presenter.loadBewareNutrientsCard(contentsId);
                } else {
                    // 未達成ではない時: 未読なら既読を送信
                    reloadIfNeeded();
                }
            }
        }
    } // onScrollPercentChanged

    /**
     * セクションの中身が空か。
     * 空の時はjson内で存在はするが、Viewとしては隠したい。
     *
     * @param resultRecipe 判定するセクション
     * @return 表示すべき作り方の中身がある場合はfalse、なければtrue。
     */
    private boolean isSectionEmpty(RecipeResultRecipe resultRecipe) {
        // 見出しがあるか
        String title = resultRecipe.getRecipeTitle();
        // A non-empty heading alone is enough to show the section.
        if (title != null && !title.isEmpty()) {
            return false;
        }

        // 材料に一つでも入っている情報がある
        for (RecipeResultIngredient rri : resultRecipe.getIngredients()) {

            // Null ingredient entries are skipped. Any non-empty food, amount or unit makes the
            // section visible. getIngredients and getSteps must return lists, because for-each on
            // null throws.
            if (rri != null) {
                // 名称
                if (rri.getFood() != null && !rri.getFood().isEmpty()) {
                    return false;
                }
                // 量
                if (rri.getAmount() != null && !rri.getAmount().isEmpty()) {
                    return false;
                }
                // 単位
                if (rri.getUnit() != null && !rri.getUnit().isEmpty()) {
                    return false;
                }
            }
        } // for

        // 作り方があるか
        for (RecipeResultStep rrs : resultRecipe.getSteps()) {

            if (rrs != null) {
                String step = rrs.getStep();
                if (step != null && !step.isEmpty()) {
                    return false;
                }
            }
        } // for

        // すべて空
        return true;
    }

    /**
     * nullかどうかを判定する。
     *
     * @param value 値
     * @return nullの場合はtrue
     */
    private boolean isNull(Object value) {
        // Used by showRecipe to skip fields absent from the model.
        return value == null;
    }
}
