/*
 * Shows one recipe, chosen by a contents id from the launching intent, and lets the user play its
 * video in a WebView. onCreate binds the views, sizes the top image to the screen width and asks
 * RecipeFavoritePresenter for the detail. The presenter answers through the RecipeFavoriteView
 * callbacks; showRecipeDetail stores the model and fills the screen. Playing a video hides the
 * recipe content and shows the WebView. Leaving it by back, the close button or the error dialog
 * goes through restoreContent, which, once a video has loaded, may ask the presenter to add a
 * favorite or refresh the list. On exit the screen returns the contents id and unread flag as its
 * result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultIngredient;
import jp.co.lorlenix.kenkoappli.model.RecipeResultRecipe;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincRecipeView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeFavoritePresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeMarker;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeFavoriteView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * レシピ詳細Activity
 */
public final class FincRecipeDetailActivity extends BaseActivity implements RecipeFavoriteView, RecipeMarker {

    /**
     * 呼び出し元
     */
    public enum EntryPoint {
        /**
         * Only RECIPE_LIST changes behaviour: it hides the recipe-list button and makes the exit
         * transition PUSH_RIGHT. APP_TOP and RECIPE_MOVIE take the default path.
         */
        APP_TOP,
        RECIPE_LIST,
        RECIPE_MOVIE
    }

    static final String TAG = FincRecipeDetailActivity.class.getSimpleName();

    /**
     * Extra keys end in the simple class name, e.g. "contents_id_FincRecipeDetailActivity". The
     * contents-id and unread keys are public so a caller can read them from the result intent.
     */
    private static final String callerExtraKey = "caller_" + TAG;

    public static final String contentsIdExtraKey = "contents_id_" + TAG;

    public static final String unreadExtraKey = "is_unread_" + TAG;

    /**
     * These tags are passed to saveImage and matched again in showImage to tell which view a
     * returned bitmap belongs to.
     */
    private static final String IMAGE_TAG_MAIN = "IMAGE_TAG_MAIN";

    private static final String IMAGE_TAG_LOGO = "IMAGE_TAG_LOGO";

    /**
     * ButterKnife.bind in onCreate fills these package-private view fields, and the binding's
     * unbind clears them.
     */
    View recipeListView;

    ImageButton backButton;

    RecipeDetailScrollView scrollView;

    FrameLayout header;

    RelativeLayout topImageLayout;

    ImageView mainImageView;

    TextView titleTextView;

    TextView dateTextView;

    TextView sourceTextView;

    ImageView originalImageView;

    ImageView sourceImageView;

    FincNutrientView fincNutrientView;

    DescriptionParentView fincDescriptionView;

    DescriptionParentView fincPointView;

    LinearLayout contentLayout;

    FrameLayout layoutIndicator;

    ColumnDetailProgress detailProgress;

    WebView webView;

    View space;

    /**
     * recipe is null until showRecipeDetail stores the loaded model; playRecipeMovie, isLoading
     * and finishWithResult check for that case.
     */
    private RecipeFavoritePresenter presenter = null;

    private String contentsId = null;

    private EntryPoint entryPoint = null;

    private RecipeDetailModel recipe = null;

    /**
     * Records that the page's loadVideo() has run. It is package-private so
     * MovieErrorDialogListener can reset it.
     */
    boolean isVideoLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recipe_activity_fincrecipe_detail);
        // ButterKnife.bind must follow setContentView so the ids resolve, and must precede
        // setTopImageHeight and initFromIntent, which use the bound views.
        ButterKnife.bind(this);
        setTopImageHeight();

        // The presenter is created before initFromIntent because that method starts the detail
        // load through it.
        presenter = new RecipeFavoritePresenter(getApplicationContext(), this);

        initFromIntent();
    }

    /**
     * EntryPoint goes in as a Serializable extra, as every enum is, and initFromIntent casts it
     * back.
     */
    public static Intent createIntent(Context context, String contentsId, EntryPoint caller) {
        Intent intent = new Intent(context, FincRecipeDetailActivity.class);
        intent.putExtra(contentsIdExtraKey, contentsId);
        intent.putExtra(callerExtraKey, caller);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // While the video WebView is showing, back returns to the recipe instead of leaving;
        // onBackClick applies the same rule to the close button.
        if (webView.getVisibility() == View.VISIBLE) {
            restoreContent();
        } else {
            finishWithResult();
        }
    }

    /**
     * The result always carries the contents id. The unread flag is added only once a recipe has
     * loaded, so a caller reading it has to supply a default.
     */
    private void finishWithResult() {
        final Intent result = new Intent();
        result.putExtra(contentsIdExtraKey, contentsId);
        if (recipe != null) {
            result.putExtra(unreadExtraKey, recipe.isUnreadFlag());
        }
        // setResult runs before finish so the caller receives this result. The exit animation
        // after finish is PUSH_RIGHT when opened from the recipe list, and MODAL_DOWN for any
        // other or null entry point.
        setResult(RESULT_OK, result);
        finish();

        // 遷移アニメーションの切り替え
        applyTransition(entryPoint == EntryPoint.RECIPE_LIST ? TransitionType.PUSH_RIGHT : TransitionType.MODAL_DOWN);
    }

    /**
     * 「レシピ一覧へ戻る」ボタンがクリックされた場合の処理
     */
    void onRecipeListClick() {
        // Opens the recipe list as a new screen without finishing this one, sliding it in with
        // PUSH_LEFT; the list screen's own finish slides back with PUSH_RIGHT.
        final Intent intent = FincRecipeListActivity.createIntent(getApplicationContext());
        startActivity(intent);

        // 遷移アニメーションの切り替え
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * 「戻る」ボタンがクリックされた場合の処理
     */
    void onBackClick() {
        if (webView.getVisibility() == View.VISIBLE) {
            restoreContent();
        } else {
            finishWithResult();
        }
    }

    /**
     * Does nothing before the recipe has loaded. Otherwise it swaps the recipe content for the
     * WebView. If the URL is valid and the device is online, it runs the page's loadVideo() on the
     * first play and playVideo(), which rewinds to 0 and plays, on every play.
     */
    void playRecipeMovie() {
        if (recipe == null) {
            return;
        }

        ScreenTracker.track(MenuItem.FINC);

        // The error path below also leaves the WebView showing, and the dialog's OK button brings
        // the content back through restoreContent.
        scrollView.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        layoutIndicator.setVisibility(View.GONE);

        webView.setVisibility(View.VISIBLE);

        // URLUtil.isValidUrl is false for a null URL, which covers recipes without a movie, where
        // bindRecipe never loaded the video page.
        if (!URLUtil.isValidUrl(recipe.getMovieUrl()) || !NetworkUtil.isConnected(this)) {
            showMovieError();
            return;
        }

        // loadVideo() runs only on the first successful play. MovieErrorDialogListener resets the
        // flag, so the next play after an error loads again.
        if (!isVideoLoaded) {
            webView.evaluateJavascript("loadVideo()", null);
            isVideoLoaded = true;
        }

        webView.evaluateJavascript("playVideo()", null);
    }

    /**
     * Puts the recipe screen back after the video. Only when a video was loaded does it also send
     * up to two presenter requests, each with its own progress dialog.
     */
    final void restoreContent() {
        header.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        // The indicator comes back only when isLoading is true, matching what bindRecipe and
        // showBewareNutrients showed.
        if (isLoading()) {
            layoutIndicator.setVisibility(View.VISIBLE);
        }

        webView.setVisibility(View.GONE);

        // Without a loaded video no presenter request is made; MovieErrorDialogListener's reset
        // relies on this.
        if (!isVideoLoaded) {
            return;
        }

        // recipe is non-null here because isVideoLoaded is set only after playRecipeMovie's null
        // check. showRecipeSaved clears this flag when the call completes.
        if (recipe.isUnreadFlag()) {
            // addFavorite is sent with the recipe's content version, and it repeats on later
            // closes for as long as isUnreadFlag stays true.
            showProgressDialog();
            presenter.addFavorite(contentsId, recipe.getContentVersion());
        }

        if (isUnread()) {
            // isUnread is true only for a false today-task flag. showBewareNutrients sets that
            // flag to true, so refreshList is not sent again after that callback.
            showProgressDialog();
            presenter.refreshList(contentsId);
        }
    }

    private void initFromIntent() {
        final Intent intent = getIntent();
        contentsId = intent.getStringExtra(contentsIdExtraKey);
        entryPoint = (EntryPoint) intent.getSerializableExtra(callerExtraKey);

        switch (entryPoint) {
            case RECIPE_LIST:
                recipeListView.setVisibility(View.GONE);
                break;
            default:
                recipeListView.setVisibility(View.VISIBLE);
                break;
        }

        // トップ画像より上にいる間は白いアイコンとグラデーションのヘッダーにする
        scrollView.setScrollChangeListener((old_x, old_y) -> {
            // Example: with the main image 864 px tall, scrollY 500 keeps the white icon and
            // gradient header. At scrollY 900 the other icon is used, and resource 0 removes the
            // header background.
            final boolean isWhiteIcon = scrollView.getScrollY() < mainImageView.getHeight();
            backButton.setImageResource(isWhiteIcon ? R.drawable.selector_common_recipe_back_icon_white : R.drawable.selector_finc_recipe_back_icon);
            header.setBackgroundResource(isWhiteIcon ? R.drawable.recipe_gradation_header : 0);
        });

        // The progress dialog stays up until showRecipeDetail dismisses it.
        showProgressDialog();
        presenter.loadRecipeDetail(contentsId);
    }

    /**
     * Fills the screen from recipe, which must already be set. Each optional field is applied only
     * when present, so a missing value leaves that view as laid out.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void bindRecipe() {
        // タイトル
        if (!isNull(recipe.getTitle())) {
            titleTextView.setText(recipe.getTitle());
        }

        // 掲載日付
        if (!isNull(recipe.getPostDate())) {
            String date = DateUtils.format(DateUtils.parse(recipe.getPostDate()));
            dateTextView.setText(date);
        }

        // 情報提供元
        if (!isNull(recipe.getSource())) {
            sourceTextView.setText(recipe.getSource());
        }

        // オリジナルフラグ
        if (!isNull(recipe.getOriginalFlag()) && recipe.getOriginalFlag()) {
            // getOriginalFlag is a Boolean, so the null check comes first to avoid unboxing null;
            // false and null both leave the badge as laid out.
            originalImageView.setVisibility(View.VISIBLE);
        }

        // カロリー
        if (!isNull(recipe.getIntakeCalorie())) {
            fincNutrientView.setCalorie(recipe.getIntakeCalorie());
        }

        // 食塩
        if (!isNull(recipe.getSalt())) {
            fincNutrientView.setSalt(recipe.getSalt());
        }

        // 食物繊維
        if (!isNull(recipe.getDietaryFiber())) {
            fincNutrientView.setFiber(recipe.getDietaryFiber());
        }

        // 蛋白質
        if (!isNull(recipe.getProtein())) {
            fincNutrientView.setProtein(recipe.getProtein());
        }

        if (isLoading()) {
            // A true today-task flag shows the full progress indicator and the space view at once.
            layoutIndicator.setVisibility(View.VISIBLE);
            detailProgress.animateTo(100.0f, 0);
            space.setVisibility(View.VISIBLE);
        }

        // 説明
        if (!isNull(recipe.getDescription())) {
            // The description view receives the whole model, not only the description text.
            fincDescriptionView.setParam(recipe);
        }

        // レシピ
        for (RecipeResultRecipe r : recipe.getRecipes()) {
            // Sections are added in the order getRecipes returns them, each as a FincRecipeView
            // built with the recipe's portions, and empty ones are skipped. The for-each needs
            // getRecipes to be non-null.
            if (!isEmptySection(r)) {
                final FincRecipeView section = new FincRecipeView(getApplicationContext());
                section.bindRecipe(r, recipe.getPortions());
                contentLayout.addView(section);
            }
        }

        // ポイント
        if (!isNull(recipe.getSource())) {
            fincPointView.setPoint(recipe);
        }

        // 動画URL
        if (!isNull(recipe.getMovieUrl())) {
            // The page holds one full-window video element. TextUtils.htmlEncode escapes the URL,
            // so quotes or ampersands in it stay inside the src attribute. playVideo and loadVideo
            // are the functions playRecipeMovie calls through evaluateJavascript.
            final String content = "<html>"
              + "<body>"
              + "<video controls id=\"video\"style=\"position: absolute;top: 0px;right: 0px;bottom: 0px;left: 0px;width: 100%;height: 100%;"
              + "margin: auto;width: 100%;background-color: #000000;\"><source src=\""
              + TextUtils.htmlEncode(recipe.getMovieUrl())
              + "\" type=\"video/mp4\" preload=\"auto\"></video>"
              + "<script type=\"text/javascript\">"
              + "var v = document.getElementById(\"video\");"
              + "function playVideo() {"
              + "v.currentTime = 0;"
              + "v.play();"
              + "}"
              + "function loadVideo() {"
              + "v.load();"
              + "}"
              + "</script>"
              + "</body>"
              + "</html>";

            Logger.debug(TAG, "VideoHTML: " + content);

            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            // JavaScript must be on for evaluateJavascript to reach playVideo and loadVideo.
            // Lifting the user-gesture requirement lets v.play() start without a tap inside the
            // page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.setWebViewClient(new DetailWebViewClient(this));
        }

        // イメージ
        presenter.saveImage(IMAGE_TAG_MAIN, recipe.getHeaderImage());
        // showImage routes a returned bitmap to the main or logo view by these tags.
        presenter.saveImage(IMAGE_TAG_LOGO, recipe.getSourceLogo());
    }

    /**
     * A section is empty when it has no title and no non-null ingredient or step with text.
     * Example: title "" with ingredients [null, food "" and unit "g"] returns false because of the
     * unit. A null title with no ingredients and no steps returns true.
     */
    private boolean isEmptySection(RecipeResultRecipe target) {
        // タイトルが存在したらfalse
        final String title = target.getRecipeTitle();
        if (title != null && !title.isEmpty()) {
            return false;
        }

        // 1つでも空でないIngredientsが存在したらfalse
        for (RecipeResultIngredient iri : target.getIngredients()) {
            if (iri == null) {
                continue;
            }
            if (iri.getFood() != null && !iri.getFood().isEmpty()) {
                return false;
            }
            if (iri.getAmount() != null && !iri.getAmount().isEmpty()) {
                return false;
            }
            if (iri.getUnit() != null && !iri.getUnit().isEmpty()) {
                return false;
            }
        }

        // 1つでも空でないStepが存在したらfalse
        for (RecipeResultStep step : target.getSteps()) {
            if (step == null) {
                continue;
            }
            if (step.getStep() != null && !step.getStep().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /**
     * True only when a recipe is loaded and its today-task completion flag is true; a null recipe
     * or a null flag gives false.
     */
    private boolean isLoading() {
        if (recipe == null) {
            return false;
        }
        Boolean todayTaskCompletionFlag = recipe.getTodayTaskCompletionFlag();
        if (todayTaskCompletionFlag == null) {
            return false;
        }
        return todayTaskCompletionFlag;
    }

    /**
     * The flag has three states: null means neither isLoading nor isUnread, true means isLoading,
     * and false means isUnread. Unlike isLoading, this needs recipe to be set.
     */
    private boolean isUnread() {
        return (recipe.getTodayTaskCompletionFlag() != null)
          && (!recipe.getTodayTaskCompletionFlag());
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. Its listener resets isVideoLoaded
     * and calls restoreContent.
     */
    final void showMovieError() {
        Logger.debug(TAG, "Error Now");
        // 動画の表示が有効ではない
        new AlertDialog.Builder(this)
          .setMessage(R.string.recipe_finc_detail_movie_error)
          .setPositiveButton(R.string.dialog_ok_button, new MovieErrorDialogListener(this))
          .setCancelable(false)
          .show();
    }

    private boolean isNull(final Object target) {
        return (target == null);
    }

    private void setTopImageHeight() {
        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        // Keeps a 375:300 ratio to the screen width in integer pixels; for example, a 1080 px wide
        // screen gives 1080 * 300 / 375 = 864.
        int imageHeight = size.x * 300 / 375;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
        topImageLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void showRecipeDetail(final RecipeDetailModel recipeDetail) {
        // The model is stored before bindRecipe, which reads it from the field.
        recipe = recipeDetail;
        dismissProgressDialog();
        bindRecipe();
    }

    @Override
    public void showImage(final Object tag, final Bitmap image) {
        final String imageTag = tag.toString();
        // A null bitmap leaves the view as it was, and unknown tags are ignored.
        if (image == null) {
            return;
        }

        switch (imageTag) {
            case IMAGE_TAG_MAIN:
                mainImageView.setImageBitmap(image);
                break;
            case IMAGE_TAG_LOGO:
                sourceImageView.setImageBitmap(image);
                break;
            default:
                break;
        }
    }

    @Override
    public void showBewareNutrients() {
        // Setting the today-task flag true makes later restoreContent calls re-show the indicator
        // and stop sending refreshList.
        dismissProgressDialog();
        recipe.setTodayTaskCompletionFlag(true);
        layoutIndicator.setVisibility(View.VISIBLE);
        detailProgress.animateTo(100.0f, 0);
        space.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecipeSaved() {
        // Clearing the unread flag stops restoreContent from sending addFavorite again and makes
        // finishWithResult report false.
        dismissProgressDialog();
        recipe.setUnreadFlag(false);
    }
}
