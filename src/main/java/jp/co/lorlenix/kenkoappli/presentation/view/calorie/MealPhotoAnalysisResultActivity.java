/*
 * Holds one AnalysisResultModel as the screen's state and redraws the overlay, the dish list and
 * the check-calorie button from it through showResult after every change. The result comes either
 * in the intent or, when that extra is absent, from the presenter after the held photo is
 * uploaded, arriving through onChoice or onChoiceWithCode. Deleting a dish and adding dishes from
 * the keyword search both edit the same model, and the check-calorie button passes it on to
 * MealAdviceActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;
import jp.co.lorlenix.kenkoappli.model.SearchResultModel;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.AnalysisResultOverlapView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CaloriePhotoHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.DishListView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.MealAdviceView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.ChoiceView;
import jp.co.lorlenix.kenkoappli.presenter.PhotoPresenter2;

/**
 * 食事写真の解析結果画面: 撮った写真を解析に送り, 見つかった料理を一覧で表示する。
 * 料理の削除・候補メニューの選択・キーワード検索での追加ができ, カロリーチェックで食事アドバイス画面へ進む。
 */
public final class MealPhotoAnalysisResultActivity extends BaseActivity implements ChoiceView, MealAdviceView {

    private static final String EXTRA_RESULT = MealPhotoAnalysisResultActivity.class.getName() + ".INTENT_RESULT";

    /**
     * Used only to recognize the keyword search's answer in onActivityResult.
     */
    private static final int REQUEST_KEYWORD_SEARCH = 1001;

    ImageView mPhotoView;

    AnalysisResultOverlapView mOverlapView;

    DishListView mDishListView;

    View mCheckCalorieButton;

    private PhotoPresenter2 presenter;

    /**
     * Without an intent result this stays null until the presenter answers, so showResult and the
     * button handlers must not run before then.
     */
    private AnalysisResultModel result;

    /**
     * @param result a result to show, or null to analyze the photo held by CaloriePhotoHolder
     */
    public static Intent createIntent(final Context context, final AnalysisResultModel result) {
        final Intent intent = new Intent(context, MealPhotoAnalysisResultActivity.class);
        intent.putExtra(EXTRA_RESULT, result);
        return intent;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calorie_activity_meal_photo_analysis_result);
        ButterKnife.bind(this);

        presenter = new PhotoPresenter2(this, this);
        result = (AnalysisResultModel) getIntent().getSerializableExtra(EXTRA_RESULT);
        if (result == null) {
            // The photo comes from the shared CaloriePhotoHolder instance and is shown at once,
            // before the analysis returns.
            final Bitmap photo = CaloriePhotoHolder.INSTANCE.getBitmap();
            mPhotoView.setImageBitmap(photo);
            showProgressDialog();
            presenter.uploadPhoto(photo, CaloriePhotoHolder.INSTANCE.getPath());
        } else {
            // An existing result is drawn directly and no upload takes place.
            showResult();
        }
    }

    @Override
    public void onChoice(final AnalysisResultModel values) {
        dismissProgressDialog();
        // The presenter's result replaces any earlier one as a whole.
        result = values;
        showResult();
    }

    /**
     * The photo could not be analyzed: the message is shown and the dishes can be added by hand.
     */
    @Override
    public void onChoiceWithCode(final String keyCode, final AnalysisResultModel analysisResultModel) {
        dismissProgressDialog();
        result = analysisResultModel;
        // The list is redrawn first so the dialog appears over the current dishes. keyCode is
        // shown as the message text.
        showResult();
        showMessageDialog(null, keyCode);
    }

    @Override
    public void deleteDish(final CheckupItemHolder model) {
        // Removal matches by the model's equality, then everything is redrawn. Removing the last
        // dish disables the check-calorie button.
        result.getDishModels().remove(model);
        showResult();
    }

    @Override
    public void onDishMenuSelected(final int dishIndex, final int menuIndex) {
        // Only the list view is told of the menu choice; this method does not touch result.
        mDishListView.selectMenuIndex(dishIndex, menuIndex);
    }

    void onAddMenuClicked() {
        startActivityForResult(new Intent(this, KeywordSearchActivity.class), REQUEST_KEYWORD_SEARCH);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    void onCheckCalorieClicked() {
        // The whole current result is passed, so dishes added or removed here reach the advice
        // screen.
        startActivity(MealAdviceActivity.createIntent(this, result));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    void onRetakeClicked() {
        startActivity(new Intent(this, CameraActivity.class));
        // This screen finishes, so going back from the camera does not return to the old result.
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a missing intent changes nothing.
        if (requestCode == REQUEST_KEYWORD_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // The dishes are read from the "KeyKeywordResult" extra. Each one is appended with
            // addDish, and the screen is redrawn once after all of them.
            final ArrayList<SearchResultModel> added = (ArrayList<SearchResultModel>) data.getSerializableExtra("KeyKeywordResult");
            for (SearchResultModel dish : added) {
                result.addDish(dish);
            }
            showResult();
        }
    }

    private void showResult() {
        mOverlapView.setAnalysisResult(result);
        // The view receives a copy, so it holds a list separate from the model's own dish list.
        final List<CheckupItemHolder> dishes = new ArrayList<>(result.getDishModels());
        mDishListView.setDishes(dishes, true);
        // The calorie check is possible only with at least one dish.
        mCheckCalorieButton.setEnabled(!result.isDishModelsEmpty());
    }
}
