/*
 * Shows one recipe's details. onCreate binds the layout views, sets the photo to a 4:3 height,
 * creates a MealPresenter and asks it to load the recipe id taken from the launching intent. The
 * presenter answers through the MealView callbacks: showMeal stores the model and bindRecipe fills
 * each section, hides sections without data and requests the main and step photos by tag, which
 * showImage and showEmpty later use to find the target view. Bookmark taps also go through the
 * presenter, and showProgressState reloads the whole recipe afterwards, so bindRecipe runs again
 * on the same views. A scroll listener switches the header styling and records a one-time
 * screen-tracking event.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.CommonUtil;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.entity.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.recipe.MealPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.MealView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailIngredientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailOtherNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailPointView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailStepView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailTitleView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * レシピ詳細画面
 */
public final class OikenRecipeDetailActivity extends BaseActivity implements MealView {
    /**
     * Both extra keys are suffixed with the class's simple name, e.g. RECIPE_ID_EXTRA_KEY is
     * "recipe_id_OikenRecipeDetailActivity".
     */
    private static final String TAG = OikenRecipeDetailActivity.class.getSimpleName();
    /**
     * Private, so the caller extra can only be written through createIntent.
     */
    private static final String CALLER_EXTRA_KEY = "caller_" + TAG;
    public static final String RECIPE_ID_EXTRA_KEY = "recipe_id_" + TAG;

    /** 一度でもTRACK済み */
    private boolean hasTrackedView = false;
    /** プレゼンター */
    private MealPresenter presenter = null;

    /**
     * Passed as a Serializable extra by createIntent and read back in loadRecipe.
     */
    public enum RecipeEntryPoint {
        RECIPE_LIST, FAVORITE_LIST
    }

    /** 遷移元識別 */
    private RecipeEntryPoint entryPoint = null;
    /** レシピ詳細モデル */
    private RecipeDetailModel recipe = null;
    /** レシピID */
    private int recipeId = 0;

    /** 最後にスクロールされた位置 */
    private int lastScrollY = 0;
    /** レシピ部分の横幅 */
    private int contentWidth = 0;

    /** レシピ解除アラートダイアログ */
    private AlertDialog releaseDialog;

    /**
     * The view fields below are assigned by the view binder during ButterKnife.bind in onCreate
     * and set to null by its unbind; they are package-visible so the binder in the same package
     * can assign them directly.
     */
    RelativeLayout buttonCloseLayout;
    /** スクロールビュー */
    OikenRecipeDetailScrollView scrollView;
    /** ブックマークマーク */
    ImageView bookmarkImageView;
    /** レシピ写真 */
    ImageView recipeImageView;
    /** レシピタイトル */
    TextView titleTextView;
    /** レシピ情報元 */
    TextView sourceInformationTextView;
    /** レシピ作者名 */
    TextView authorNameTextView;
    /** 調理方法ラベル */
    FlexboxLayout arrangeTypeContentLayout;
    /** 調理時間 */
    OikenRecipeDetailLabelValueUnitView cookingTimeView;
    /** レシピブックマーク数カウント */
    OikenRecipeDetailLabelValueUnitView bookmarkCountView;
    /** 楽らく行動ポイント */
    RelativeLayout handyPointsView;
    /** 楽らく行動ポイントコンテント */
    FlexboxLayout handyPointsContent;
    /** 栄養摂取表示領域 */
    OikenRecipeDetailNutritionView nutritionView;
    /** ポイント獲得表示領域 */
    OikenRecipeDetailPointView pointView;
    /** 材料表示領域 */
    LinearLayout ingredientView;
    /** 材料タイトル */
    OikenRecipeDetailTitleView ingredientTitle;
    /** 材料表示コンテント */
    LinearLayout ingredientContent;
    /** 下ごしらえ表示領域 */
    LinearLayout preStepView;
    /** 下ごしらえ表示コンテント */
    LinearLayout preStepContent;
    /** 手順表示領域 */
    LinearLayout stepView;
    /** 手順表示コンテント */
    LinearLayout stepContent;
    /** その他栄養摂取量領域 */
    LinearLayout otherNutritionView;
    /** その他栄養摂取量コンテント */
    LinearLayout otherNutritionContent;
    /** ブックマークバルーン */
    TextView bookmarkBalloon;
    /** 戻るボタン */
    ImageButton backButton;
    /** ヘッダ */
    FrameLayout header;

    /**
     * 調理方法ラベルの作成
     *
     * @param arrangeTypeString 調理方法文字列
     * @return 調理方法TextView
     */
    private TextView createArrangeTypeView(String arrangeTypeString) {

        // dpToPx converts to pixels for the screen density; these values become the label's right
        // and bottom margins, keeping gaps between labels inside the flexbox.
        final int RIGHT_PADDING = ViewUtils.dpToPx(this, 6);
        final int BOTTOM_PADDING = ViewUtils.dpToPx(this, 5);

        // マージンを設定
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, RIGHT_PADDING, BOTTOM_PADDING);

        TextView v = new TextView(getApplicationContext());
        v.setLayoutParams(params);

        v.setBackgroundResource(R.drawable.oiken_recipe_detail_arrange_type_style);
        TextViewCompat.setTextAppearance(v, R.style.OikenRecipeArrangeType);
        // The arrange type string is inserted as the argument of a formatted resource string, so
        // the label shows it with the resource's prefix.
        v.setText(getString(R.string.oiken_recipe_detail_prefix_arrange_type, arrangeTypeString));
        return v;
    }

    /**
     * インテントの作成
     *
     * @param context     コンテキスト
     * @param recipeId    レシピID
     * @param caller      呼び出し元識別
     * @return Intent
     */
    public static Intent createIntent(Context context, int recipeId, RecipeEntryPoint caller) {
        Intent intent = new Intent(context, OikenRecipeDetailActivity.class);
        // loadRecipe reads this back with a default of 0 when absent.
        intent.putExtra(RECIPE_ID_EXTRA_KEY, recipeId);
        // The enum travels as a Serializable and comes back through getSerializableExtra.
        intent.putExtra(CALLER_EXTRA_KEY, caller);
        return intent;
    }

    /**
     * 結果を設定して画面を閉じる
     */
    private void finishWithResult() {
        // RESULT_OK with an empty intent only signals a normal close; onBackClick and
        // onBackPressed both end here, so the header arrow and the system back behave alike.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        // The slide transition is applied right after finish so it replaces the default exit
        // animation.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * レシピ画像の高さ取得
     * @return 高さ(px)
     */
    private int getRecipeImageHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The height is the screen width scaled by 600/800; multiplying before dividing keeps
        // precision, e.g. a 1080 px width gives 1080*600/800 = 810 px.
        return (size.x * 600) / 800;
    }

    /**
     * レシピ読み込み
     */
    private void loadRecipe() {
        // データの取得
        Intent intent = getIntent();
        // A missing id yields 0, which is still sent to the presenter.
        recipeId = intent.getIntExtra(RECIPE_ID_EXTRA_KEY, 0);
        // null when the activity was started without createIntent's caller extra.
        entryPoint = (RecipeEntryPoint) intent.getSerializableExtra(CALLER_EXTRA_KEY);

        // レシピ画像サイズの適用
        applyImageHeight();

        // プログレスの表示
        showProgressDialog();

        // 表示リクエスト
        presenter.loadMeal(recipeId);
    }

    /**
     * レシピ表示
     */
    private void bindRecipe() {
        // 横幅計算
        contentWidth = getRecipeImageHeight();

        // ブックマーク状態バインディング
        bookmarkImageView.setSelected(recipe.isRecipeBookmarked());

        // タイトルの表示
        CommonUtil.setTextIfNotEmpty(titleTextView, recipe.getTitle());

        // 作成者の表示
        CommonUtil.setTextIfNotEmpty(authorNameTextView, getString(R.string.oiken_recipe_detail_author_name_by) + recipe.getAuthorName());

        // 情報元の表示
        CommonUtil.setTextIfNotEmpty(sourceInformationTextView, getString(R.string.oiken_recipe_detail_author_name));

        // 調理方法の表示
        arrangeTypeContentLayout.removeAllViews();
        // A null arrange type list leaves the cleared flexbox empty.
        if (!CommonUtil.isNull(recipe.getArrangeTypes())) {
            for (String arrangeType : recipe.getArrangeTypes()) {
                // null entries are skipped so no blank label is added.
                if (null != arrangeType) {
                    arrangeTypeContentLayout.addView(createArrangeTypeView(arrangeType));
                }
            }
        }

        // 調理時間の表示
        RecipeDetailModel.CookingTime cookingTime = RecipeDetailModel.CookingTime.fromLabel(recipe.getCookingTimeName());
        String cookingTimeLabel = getString(R.string.oiken_recipe_detail_label_cooking_time);
        // fromLabel maps the model's cooking time name to a known entry; on a match the value
        // shows its minutes and the unit its label resource, otherwise the raw name goes into the
        // unit with no value, or the none text when the name is null.
        if (cookingTime != null) {
            String cookingTimeData = Integer.toString(cookingTime.getMinutes());
            String cookingTimeUnitText = getString(cookingTime.getLabelResId());
            cookingTimeView.setContent(cookingTimeLabel, cookingTimeData, cookingTimeUnitText);
        } else  {
            String cookingTimeUnitText = recipe.getCookingTimeName();
            if (cookingTimeUnitText == null) {
                cookingTimeUnitText = getString(R.string.oiken_recipe_detail_param_none);
            }
            cookingTimeView.setContent(cookingTimeLabel, null, cookingTimeUnitText);
        }

        // ブックマークカウントの表示
        String bookmarkCountLabel = getString(R.string.oiken_recipe_detail_label_recipe_bookmarks_count);
        // The unit text depends only on whether the raw count is null; the displayed value always
        // comes from the formatted getter.
        String bookmarkCountUnitText = recipe.getRecipeBookmarksCount() != null ?
                                       getString(R.string.oiken_recipe_detail_param_recipe_bookmarks) : getString(R.string.oiken_recipe_detail_param_none);
        bookmarkCountView.setContent(bookmarkCountLabel, recipe.getFormattedRecipeBookmarksCount(), bookmarkCountUnitText);

        // 楽らく行動ポイント表示
        handyPointsContent.removeAllViews();
        if (!CommonUtil.isSetEmpty(recipe.getHandyPoints())) {
            for (Integer number : recipe.getHandyPoints()) {
                // The first two constants are passed to LayoutParams as the icon width and height
                // (80 by 60 dp); the last two go to setMargins as the right and bottom margins (5
                // and 6 dp).
                final int RIGHT_PADDING = ViewUtils.dpToPx(this, 80);
                final int BOTTOM_PADDING = ViewUtils.dpToPx(this, 60);
                final int LEFT_PADDING = ViewUtils.dpToPx(this, 5);
                final int TOP_PADDING = ViewUtils.dpToPx(this, 6);

                // サイズとマージンを設定
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams( RIGHT_PADDING , BOTTOM_PADDING);
                params.setMargins(0, 0, LEFT_PADDING, TOP_PADDING);

                if (number != null) {
                    int resource = CommonUtil.RecipeHandyPoint.getDrawableByNumber(number);
                    // A drawable id of 0 means the number has no icon, so no empty ImageView is
                    // added.
                    if (resource != 0) {
                        ImageView v = new ImageView(getApplicationContext());
                        v.setImageResource(CommonUtil.RecipeHandyPoint.getDrawableByNumber(number));
                        handyPointsContent.addView(v, params);
                    }
                }
            }
        } else {
            handyPointsView.setVisibility(View.GONE);
        }

        // 栄養摂取量グラフ表示
        nutritionView.setNutrition(recipe.getEnergy(), recipe.getSalt(), recipe.getCarbon(), recipe.getFat());

        // ポイント獲得表示
        if (!CommonUtil.isStringEmpty(recipe.getEpisode())) {
            // The point area appears only when the episode string is non-empty.
            pointView.setResultPoint(recipe.getEpisode());
        } else {
            pointView.setVisibility(View.GONE);
        }

        // 材料の表示
        ingredientContent.removeAllViews();
        // The ingredient block needs both a serving count for its title and at least one
        // ingredient; missing either hides the whole block.
        if (recipe.getServings() == null || CommonUtil.isListEmpty(recipe.getIngredients())) {
            // 材料表示領域を非表示
            ingredientView.setVisibility(View.GONE);
        } else {
            // Once the first section header is seen, this flag stays true for that header and
            // every later ingredient, e.g. [salt, header, sugar] gives false, true, true.
            boolean ingredientReadying = false;

            // 材料タイトルの表示
            ingredientTitle.setTitle(getString(R.string.oiken_recipe_detail_title_serving, recipe.getServings()));
            // 材料の表示
            for (RecipeDetailModel.Ingredient ingredient : recipe.getIngredients()) {
                if (ingredient.isSectionHeader()) {
                    ingredientReadying = true;
                }
                // 材料View
                OikenRecipeDetailIngredientView ingredientView = new OikenRecipeDetailIngredientView(getApplicationContext());
                // This local view shadows the ingredientView field, so the section container's
                // visibility is untouched inside the loop.
                ingredientView.setIngredient(ingredient, ingredientReadying);
                ingredientContent.addView(ingredientView);
            }
        }

        // 下ごしらえ
        preStepContent.removeAllViews();
        if (!CommonUtil.isListEmpty(recipe.getPreSteps())) {
            // The counter starts at 1 so it equals the list size on the last element; with three
            // pre-steps only the third gets hideBorder.
            int preStepCount = 1;
            for (RecipeDetailModel.Step step : recipe.getPreSteps()) {

                // 手順画像タグの作成
                String tag = TextUtils.isEmpty(step.getPhotoUrl()) ? null : "IMAGE_TAG_PRE_STEP_" + step.getPosition();

                // 手順View
                OikenRecipeDetailStepView view = new OikenRecipeDetailStepView(getApplicationContext());
                // The tag, e.g. "IMAGE_TAG_PRE_STEP_2" for position 2, goes both to the step view
                // and to saveImage, so showImage and showEmpty can find the view through
                // findViewWithTag; it is null when the step has no photo URL.
                view.setStep(step.getPosition(), step.getContent(), step.getNote(), tag, contentWidth);

                // 最後のはボーダーを消す
                if (recipe.getPreSteps().size() == preStepCount) {
                    view.hideBorder();
                }

                // ContentViewに追加
                preStepContent.addView(view);

                // 画像の取得
                presenter.saveImage(tag, step.getPhotoUrl());

                preStepCount += 1;
            }
        } else {
            preStepView.setVisibility(View.GONE);
        }

        // 手順
        stepContent.removeAllViews();
        if (!CommonUtil.isListEmpty(recipe.getSteps())) {
            int stepCount = 1;
            for (RecipeDetailModel.Step step : recipe.getSteps()) {
                // 手順画像タグの作成
                String tag = TextUtils.isEmpty(step.getPhotoUrl()) ? null : "IMAGE_TAG_STEP_" + step.getPosition();

                // 手順View
                OikenRecipeDetailStepView view = new OikenRecipeDetailStepView(getApplicationContext());
                // Same tagging with the STEP prefix, which keeps these tags apart from pre-step
                // tags even when positions repeat.
                view.setStep(step.getPosition(), step.getContent(), step.getNote(), tag, contentWidth);

                // 最後のはボーダーを消す
                if (recipe.getSteps().size() == stepCount) {
                    view.hideBorder();
                }

                // ContentViewに追加
                stepContent.addView(view);

                // 画像の取得
                presenter.saveImage(tag, step.getPhotoUrl());

                stepCount += 1;
            }
        } else {
            stepView.setVisibility(View.GONE);
        }

        // その他栄養摂取量
        otherNutritionContent.removeAllViews();
        // Nutritions are laid out two per row.
        if (!CommonUtil.isListEmpty(recipe.getNutritions())) {
            int count = 0;
            OikenRecipeDetailOtherNutritionView view = null;
            for (RecipeDetailModel.Nutrition nutrition : recipe.getNutritions()) {
                // An even count starts a new row view holding the left cell, and an odd count
                // fills the right cell of the row just added, so view is never null in the else
                // branch.
                if ((count % 2) == 0) {
                    // 左
                    view = new OikenRecipeDetailOtherNutritionView(getApplicationContext());
                    view.setLeftNutrition(nutrition);

                    otherNutritionContent.addView(view);
                } else {
                    // 右
                    view.setRightNutrition(nutrition);
                }
                count += 1;
            }
            // An odd total leaves the last row with only its left cell, e.g. five items give rows
            // (1,2), (3,4), (5), and that row's column divider is hidden.
            if ((count % 2) != 0) {
                // 奇数の場合は区切り線を消す
                view.hideColumnBorder();
            }
        } else {
            otherNutritionView.setVisibility(View.GONE);
        }

        // メイン画像を取得
        presenter.saveImage("IMAGE_TAG_MAIN", recipe.getPhotoUrl());
    }

    /**
     * 画像サイズ適用
     */
    private void applyImageHeight () {
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = getRecipeImageHeight();
        // Full width with the 4:3 height; this runs in onCreate and again on each loadRecipe.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        recipeImageView.setLayoutParams(params);
    }

    /**
     * エラー時の表示
     */
    private void showEmptyState() {
        // Used when the presenter reports an exception: the two count rows keep their labels, the
        // optional sections are hidden and the nutrition view receives all-null values.
        String cookingTimeLabel = getString(R.string.oiken_recipe_detail_label_cooking_time);
        cookingTimeView.setContent(cookingTimeLabel, null, null);
        String bookmarkCountLabel = getString(R.string.oiken_recipe_detail_label_recipe_bookmarks_count);
        String noneText = getString(R.string.oiken_recipe_detail_param_recipe_bookmarks);
        bookmarkCountView.setContent(bookmarkCountLabel, null, noneText);
        handyPointsView.setVisibility(View.GONE);
        nutritionView.setNutrition(null, null, null, null);
        pointView.setVisibility(View.GONE);
        ingredientView.setVisibility(View.GONE);
        preStepView.setVisibility(View.GONE);
        stepView.setVisibility(View.GONE);
        otherNutritionView.setVisibility(View.GONE);
    }

    /**
     * 戻るボタン
     */
    void onBackClick() {
        // The header arrow closes the screen exactly as the system back does.
        finishWithResult();
    }

    /**
     * 端末の戻るボタン
     */
    @Override
    public void onBackPressed() {
        // Overrides the default back handling so a result is set and the slide transition applied.
        finishWithResult();
    }

    /**
     * ブックマーククリック
     *
     * @param view ブックマークImageView
     */
    void onBookmarkClick(View view) {

        // The toggle needs the current bookmark state, so taps do nothing until showMeal has
        // stored a non-null recipe.
        if (recipe == null) {
            return;
        }

        // The selected state mirrors isRecipeBookmarked as set in bindRecipe; removing a bookmark
        // asks for confirmation, adding one does not.
        if (view.isSelected()) {
            // 既にdialogが表示されている場合スキップ
            if (releaseDialog != null && releaseDialog.isShowing()) {
                // Without this check, a second tap while the dialog is open would stack another
                // dialog.
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so only the two buttons close it; the negative button has no
            // listener and just dismisses.
            builder.setCancelable(false);
            builder.setMessage(R.string.oiken_recipe_detail_bookmark_release_dialog_message);
            builder.setNegativeButton(R.string.dialog_negative_button, null);
            builder.setPositiveButton(R.string.dialog_positive_button, (dialog, which) -> {
                // The requested state is the inverse of the model's flag at confirmation time; the
                // reply arrives through showProgressState.
                presenter.setProgress(recipeId, !recipe.isRecipeBookmarked());
                showProgressDialog();
            });
            // ダイアログ表示と状態保存
            releaseDialog = builder.create();
            releaseDialog.show();
        } else {
            presenter.setProgress(recipeId, !recipe.isRecipeBookmarked());
            showProgressDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_detail);
        // setContentView must come before bind so the ids exist, and bind must come before
        // applyImageHeight, the scroll listener and loadRecipe, which all touch bound fields; the
        // presenter is created before loadRecipe, which calls it.
        ButterKnife.bind(this);
        applyImageHeight();

        // 背景変更スクロールビューコールバック
        scrollView.setScrollChangeListener((l, t) -> {
            // 100に達した時のみ記録
            if (lastScrollY < 100 && t >= 100 && !hasTrackedView) {
                hasTrackedView = true;
                // Tracking fires only when the offset crosses from below 100 to 100 or more, and
                // only once per activity instance: 80 then 120 tracks, 120 then 150 does not;
                // lastScrollY is updated after the check.
                ScreenTracker.track(MenuItem.OIKEN);
            }
            lastScrollY = t;

            // 写真の位置とスクロールポジションで判断
            boolean background = scrollView.getScrollY() < recipeImageView.getHeight();

            // 戻るボタンのレイアウト変更
            backButton.setImageResource(background ? R.drawable.selector_healthy_recipe_header_arrow_light : R.drawable.selector_healthy_recipe_header_arrow_dark);

            // ヘッダ背景を変更
            header.setBackgroundResource(background ? R.drawable.recipe_gradation_header : 0);
        });

        // プレゼンター
        presenter = new MealPresenter(getApplicationContext(), this);

        // レシピ読み込み
        loadRecipe();
    }

    @Override
    public void showMeal(RecipeDetailModel recipe) {
        // The recipe is stored even when null, which leaves onBookmarkClick inert, and the
        // progress dialog is dismissed in both cases.
        this.recipe = recipe;

        // プログレス非表示
        dismissProgressDialog();

        // With a null recipe the sections keep whatever they last showed.
        if (recipe != null) {
            // 表示
            bindRecipe();
        }
    }

    @Override
    public void showImage(Object tag, Bitmap image) {
        // A null bitmap is ignored.
        if (image != null) {
            // Any other tag is a step tag from bindRecipe; the view carrying it must be an
            // ImageView inside scrollView, or the cast or the lookup fails.
            if ("IMAGE_TAG_MAIN".equals(tag)) {
                // メイン画像
                recipeImageView.setImageBitmap(image);
            } else {
                // 手順写真
                ((ImageView) scrollView.findViewWithTag(tag)).setImageBitmap(image);
            }
        }
    }

    @Override
    public void showEmpty(Object tag) {
        // A light gray background serves as the placeholder for a photo, using the same tag
        // routing as showImage.
        if ("IMAGE_TAG_MAIN".equals(tag)) {
            // メイン画像
            recipeImageView.setBackgroundColor(Color.LTGRAY);
        } else {
            // 手順写真
            ((ImageView) scrollView.findViewWithTag(tag)).setBackgroundColor(Color.LTGRAY);
        }
    }

    @Override
    public void showProgressState(Integer recipeId, boolean recipeBookmarked) {
        // ダイアログの非表示
        dismissProgressDialog();

        // The balloon appears only when the new state is bookmarked; in both cases the whole
        // recipe is reloaded afterwards, refreshing the bookmark mark and count.
        if (recipeBookmarked) {
            // バルーンを表示
            bookmarkBalloon.setVisibility(View.VISIBLE);
            // The alpha is reset to 1 so the balloon starts fully opaque whatever alpha it was
            // left at.
            bookmarkBalloon.setAlpha(1);
            // The fade runnable is posted to run after 2000 ms.
            bookmarkBalloon.postDelayed(new BookmarkBalloonFadeRunnable(this), 2000);
        }

        // レシピ再表示
        loadRecipe();
    }

    /**
     * Any failure reported by the presenter falls back to the empty-state layout.
     */
    @Override
    public void showException(Throwable throwable) {
        // エラー時の表示
        showEmptyState();
    }
}
