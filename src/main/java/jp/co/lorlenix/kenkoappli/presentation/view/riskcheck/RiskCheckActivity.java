/*
 * Questionnaire screen for the disease risk check, driven by HealthCheckPresenter2 through the
 * ProfileView2 callbacks. Answers arrive in showStatus and are shared as one RiskCheckModel with
 * every RiskCheckBaseLayout child of the question container. Submitting copies the inputs into
 * that model, validates all the questions and sends the model to the presenter. onComplete then
 * asks for the check result, which showProfile turns into an Intent for RiskCheckResultActivity. A
 * progress dialog is shown before each presenter call and dismissed in the callback that ends it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.FeatureDescriptionDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.RiskCheckBaseLayout;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckPresenter2;
import jp.co.lorlenix.kenkoappli.presenter.ProfileView2;

/**
 * 疾病リスク判定の質問画面: 前回の回答を読み込んで各質問に表示し, 回答を保存して判定結果画面へ進む。
 * 初めて開いた時は機能説明ダイアログを出し, 同意してから回答を読み込む。
 */
public final class RiskCheckActivity extends BaseActivity implements ProfileView2 {

    private static final String EXTRA_ORIGINATION = "OriginationHome";

    private static final String EXTRA_FROM_HISTORY = "FromHistory";

    ViewGroup mQuestionContainer;

    /**
     * Created in onCreate with this activity as its view, so its results come back through
     * showStatus, onComplete, showProfile and showMessage.
     */
    HealthCheckPresenter2 presenter;

    /** 派生元ホーム画面種別 */
    private MembershipType origination;

    /** 健康診断結果を読み込んだか */
    private boolean checkupHasDone;

    /**
     * Null until the first showStatus; the submit path and showProfile both read it.
     */
    private RiskCheckModel riskCheckModel;

    /**
     * @param fromHistory true when opened from the history screen, so the description is skipped
     */
    public static Intent createIntent(final Context context, final MembershipType origination, final boolean fromHistory) {
        final Intent intent = new Intent(context, RiskCheckActivity.class);
        intent.putExtra(EXTRA_ORIGINATION, origination);
        intent.putExtra(EXTRA_FROM_HISTORY, fromHistory);
        return intent;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riskcheck_activity_risk_check);
        ButterKnife.bind(this);

        origination = (MembershipType) getIntent().getSerializableExtra(EXTRA_ORIGINATION);
        presenter = new HealthCheckPresenter2(this, this);

        if (getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false)) {
            showProgressDialog();
            // reload(false) here and reload(true) in onReadCheckupResultClicked differ only in the
            // flag passed.
            presenter.reload(false);
        } else {
            final FeatureDescriptionDialog dialog = new FeatureDescriptionDialog();
            // RiskCheckAdviceListener is given this activity so it can act on it when the dialog
            // calls back.
            dialog.setCallback(new RiskCheckAdviceListener(this));
            showFragment(dialog);
        }
    }

    /** 各質問が読む回答モデル */
    public RiskCheckModel getRiskCheckModel() {
        return riskCheckModel;
    }

    /** 保存済みの回答 (または健診結果) を受け取ったとき, 各質問に表示する。 */
    @Override
    public void showStatus(final RiskCheckModel status) {
        dismissProgressDialog();
        riskCheckModel = status;
        // Every load replaces the listener and the model on each question, so a second load, such
        // as after reading the checkup, rebinds all of them to the new model object.
        for (RiskCheckBaseLayout question : questions()) {
            // The changed question's number is not used, because every warning is checked again.
            question.setRiskCheckModelChangeListener(this::onAnswerChanged);
            question.setRiskCheckModel(status);
        }
    }

    /** 回答を保存したので判定を実行する。 */
    @Override
    public void onComplete() {
        presenter.loadCheckResult(riskCheckModel);
    }

    /** 判定結果を受け取ったので結果画面へ進む。 */
    @Override
    public void showProfile(final DiseaseRiskCheckModel info) {
        dismissProgressDialog();
        // Age and gender code are boxed and may be null: a null age is sent as 0, and a null
        // gender code gives a null label.
        final Integer age = riskCheckModel.getAge();
        final Integer genderCode = riskCheckModel.getGenderCode();
        final String gender = genderCode != null ? Gender.fromBoxedCode(genderCode).getLabel() : null;
        // checkupHasDone is true here only if the read-checkup button was pressed on this screen.
        startActivity(RiskCheckResultActivity.createIntent(this, info, origination, checkupHasDone,
                age != null ? age : 0, gender));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /** The last check date is not shown on this screen. */
    @Override
    public void showMessage(final String message) {
        // Since nothing is shown, the message text is dropped and only the progress dialog is
        // closed.
        dismissProgressDialog();
    }

    void onGotoCheckResultClick() {
        for (RiskCheckBaseLayout question : questions()) {
            question.onSubmit(riskCheckModel);
        }
        // The typed values are in the model only now, so every warning is checked again before sending.
        boolean valid = true;
        for (RiskCheckBaseLayout question : questions()) {
            // Uses &= rather than short-circuiting, so every question runs updateWarning and shows
            // its own warning. For example, with the second of three questions invalid, valid ends
            // false but the third is still checked.
            valid &= question.updateWarning(false, riskCheckModel);
        }
        // When any question is invalid, nothing is sent and no progress dialog appears.
        if (!valid) {
            return;
        }
        showProgressDialog();
        presenter.loadHealthCheck(riskCheckModel, false);
    }

    void onReadCheckupResultClicked() {
        // Set before the reload is requested and never cleared on this screen, so the flag stays
        // true for the result screen.
        checkupHasDone = true;
        showProgressDialog();
        presenter.reload(true);
    }

    void onCloseClick() {
        exitWithAnimation();
    }

    /**
     * Shared exit for the close button: finish, then slide out to the right.
     */
    void exitWithAnimation() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /** An answer changed: the warnings of every question are updated, as some depend on others. */
    private void onAnswerChanged(final int questionNumber) {
        for (RiskCheckBaseLayout question : questions()) {
            question.updateWarning(false, riskCheckModel);
        }
    }

    /**
     * Builds a fresh list on each call from the container's direct children, in child order,
     * keeping only RiskCheckBaseLayout instances; question views nested deeper are not found.
     */
    private List<RiskCheckBaseLayout> questions() {
        final List<RiskCheckBaseLayout> list = new ArrayList<>();
        for (int i = 0; i < mQuestionContainer.getChildCount(); i++) {
            final View child = mQuestionContainer.getChildAt(i);
            if (child instanceof RiskCheckBaseLayout) {
                list.add((RiskCheckBaseLayout) child);
            }
        }
        return list;
    }
}
