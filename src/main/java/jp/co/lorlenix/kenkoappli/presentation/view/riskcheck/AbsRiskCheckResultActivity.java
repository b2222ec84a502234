/*
 * Base screen for disease risk check results. onCreate sets the result layout, binds the shared
 * views, and copies the origin home, the checkup flag, the result model, the age and the gender
 * label from the launching Intent into fields. Subclasses then call setupContent to set the title
 * and bottom button, and showProfileAndResult to fill in the profile line and the graph. The help
 * button opens RiskCheckHelpDialog and the back button finishes with a right slide.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.RiskCheckHelpDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;

/**
 * 疾病リスク判定の結果を表示する画面の基底: 年齢・性別と各疾病のリスクグラフを表示する。
 * 結果は起動 Intent から (結果画面), または履歴の読込み後に (履歴画面) 渡される。
 */
public abstract class AbsRiskCheckResultActivity extends BaseActivity {

    TextView mTitleView;

    TextView mProfileView;

    RiskCheckGraphLayout mGraphLayout;

    /** setupContent までは null (結果がまだ無い)。 */
    Button mBottomButton;

    /** 派生元ホーム画面種別 */
    protected MembershipType origination;

    /** 健康診断結果を入力済みであるか */
    protected boolean checkupHasDone;

    /** 表示するリスク判定結果 */
    protected DiseaseRiskCheckModel simulationResult;

    protected int age;

    /** 性別の表示名 */
    protected String gender;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riskcheck_activity_result);
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        origination = (MembershipType) intent.getSerializableExtra("OriginationHome");
        // Missing boolean and int extras fall back to false and 0, while the serializable and
        // string extras come back null when absent.
        checkupHasDone = intent.getBooleanExtra("CheckupHasDone", false);
        simulationResult = (DiseaseRiskCheckModel) intent.getSerializableExtra("RiskCheckModel");
        age = intent.getIntExtra("AgeValue", 0);
        gender = intent.getStringExtra("GenderText");
    }

    /**
     * 画面タイトルと下部ボタンの文言を設定し, 下部ボタンを表示する。
     */
    protected final void setupContent(final int titleResId, final int buttonResId) {
        mTitleView.setText(titleResId);
        // Looked up with findViewById because the binder does not assign this field.
        mBottomButton = findViewById(R.id.checkResultBottomButton);
        mBottomButton.setText(buttonResId);
    }

    /**
     * 年齢・性別とリスク判定結果を表示する。
     */
    protected void showProfileAndResult() {
        // The age and the gender label fill the string's format arguments in that order, so age 45
        // takes the first placeholder; a missing gender extra is passed on as null.
        mProfileView.setText(getString(R.string.riskcheck_result_profile, age, gender));
        mGraphLayout.setSimulationResult(simulationResult);
    }

    void onBackClicked() {
        // The transition is applied straight after finish so the closing screen slides out to the
        // right.
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    void onHelpClicked() {
        new RiskCheckHelpDialog().show(getFragmentManager(), RiskCheckHelpDialog.class.getSimpleName());
    }
}
