/*
 * Shows the advice for one analyzed meal and takes the user through recording it. onCreate passes
 * the analysis result to the presenter, and showMealAdvice stores the returned model and fills the
 * views. Every later step reads that stored model, so showMealAdvice must run first. Finish asks
 * the presenter for the beware nutrients. The chosen set comes back through
 * onBewareNutrientDialogClosed, and onNutrientCodesPosted then closes the screen. Each presenter
 * call is preceded by a progress dialog that the next callback dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.Nutrient;
import jp.co.lorlenix.kenkoappli.model.Nutrient2;
import jp.co.lorlenix.kenkoappli.model.NutrientCodeSet;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.BewareNutrientDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.BewareNutrientListView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CriteriaLineView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.IntakeNutrientsView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.NutrientBalanceGaugeView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.MealAdvicePresenter;

/**
 * 食事アドバイス画面: 解析した食事の摂取カロリー・栄養バランスとアドバイスを表示する。
 * 完了で食事を記録し, 気をつける栄養素を選んでもらってから閉じる。
 */
public final class MealAdviceActivity extends BaseActivity implements jp.co.lorlenix.kenkoappli.presenter.MealAdviceView {

    private static final String EXTRA_RESULT = MealAdviceActivity.class.getName() + ".INTENT_RESULT";

    /** カロリーチェックがホーム画面から始められたか (完了でホームへ戻る) */
    private static boolean launchedFromHome;

    TextView mEnergyView;

    TextView mMessageView;

    IntakeNutrientsView mIntakeNutrientsView;

    BewareNutrientListView mBewareNutrientListView;

    CriteriaLineView mCriteriaLineView;

    private MealAdvicePresenter presenter;

    private MealAdviceModel advice;

    /**
     * Computed in showMealAdvice and false until then, so gauges that read it earlier see false.
     */
    private boolean goalAchieved;

    /**
     * The flag is static, so it outlives this activity and applies to every later instance until
     * it is set again.
     */
    public static void setLaunchedFromHome(final boolean fromHome) {
        launchedFromHome = fromHome;
    }

    static Intent createIntent(final Context context, final AnalysisResultModel result) {
        final Intent intent = new Intent(context, MealAdviceActivity.class);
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
        setContentView(R.layout.calorie_activity_meal_advice);
        ButterKnife.bind(this);
        // The first gauge built on this screen reports where the gauges lie.
        NutrientBalanceGaugeView.setLocationNotified(false);

        presenter = new MealAdvicePresenter(this, this);
        showProgressDialog();
        presenter.loadMealAdvice((AnalysisResultModel) getIntent().getSerializableExtra(EXTRA_RESULT));
    }

    @Override
    public void showMealAdvice(final MealAdviceModel model) {
        dismissProgressDialog();
        advice = model;
        // Achieved when no nutrient is outside its range (balance sign "0").
        goalAchieved = true;
        // Every nutrient is checked without stopping, and any sign other than "0" clears the flag.
        // For example, signs 0, 0, 1 give false, and an empty list leaves true.
        for (Nutrient nutrient : model.getNutrients()) {
            if (!"0".equals(nutrient.getBalanceSign())) {
                goalAchieved = false;
            }
        }
        // The total is rounded to a whole number; for example, 512.6 shows as 513kcal.
        mEnergyView.setText(String.format(Locale.JAPAN, "%.0fkcal", model.getTotalEnergy()));
        mMessageView.setText(model.getShortMessage());
        mIntakeNutrientsView.setNutrients(model.getNutrients(), false);
        mBewareNutrientListView.setNutrients(model);
    }

    /**
     * The meal was recorded: the user picks the nutrients to watch before the screen closes.
     */
    @Override
    public void showBewareNutrients() {
        dismissProgressDialog();
        // A fresh EnumSet is built so the dialog works on its own copy. The stored advice changes
        // only when onBewareNutrientDialogClosed receives the choice.
        final EnumSet<Nutrient2> current = EnumSet.noneOf(Nutrient2.class);
        current.addAll(advice.getBewareNutrients());
        showFragment(BewareNutrientDialog.newInstance(current));
    }

    @Override
    public void onNutrientCodesPosted() {
        dismissProgressDialog();
        close();
    }

    /** Read by the nutrient gauges when they are attached. */
    public boolean isGoalAchieved() {
        return goalAchieved;
    }

    /** Window x range of the gauges, where the criteria line is drawn. */
    public void setGaugePosition(final int start, final int end) {
        mCriteriaLineView.setCriteriaPositions(start, end);
    }

    public void onBewareNutrientDialogClosed(final Set<Nutrient2> nutrients) {
        // The model and the list view are updated before the request is posted, so the screen
        // already shows the choice while the request runs.
        advice.setBewareNutrients(nutrients);
        mBewareNutrientListView.setNutrients(advice);
        showProgressDialog();
        presenter.loadBewareNutrientsForMeal(new NutrientCodeSet(nutrients));
    }

    void onFinishClicked() {
        showProgressDialog();
        presenter.loadBewareNutrients();
    }

    void onBackClicked(final View view) {
        // Back leaves without recording anything and ignores the home flag that close honors.
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    private void close() {
        // When the check began at home, the standard home screen is opened instead of finishing;
        // otherwise the screen slides away to the right.
        if (launchedFromHome) {
            openStandardHome();
        } else {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        }
    }
}
