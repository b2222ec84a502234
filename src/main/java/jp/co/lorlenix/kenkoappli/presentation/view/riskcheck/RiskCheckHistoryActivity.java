/*
 * Shows a stored risk check result, but only after the password screen succeeds. onCreate builds
 * the presenter and starts authentication with request code 301. A successful result asks the
 * presenter for the last check date. onMessage then either loads the stored result or sends the
 * user to a new risk check. onItemSelected shows the result when any risk value exists and
 * otherwise also starts a new check. Display relies on the inherited fields simulationResult, age,
 * gender and origination being filled before showProfileAndResult runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.mealplan.MealPlanPresenter;
import jp.co.lorlenix.kenkoappli.mealplan.MealPlanView;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;

/**
 * リスクチェック結果履歴画面アクティビティ。
 */
public final class RiskCheckHistoryActivity extends AbsRiskCheckResultActivity implements MealPlanView {

    /** プレゼンタ。 */
    private MealPlanPresenter presenter;

    /** リスク値が一つでも存在するか。 */
    private boolean hasResultData(final RiskCheckModel item){
        // As a side effect, the model's disease risk data is stored in the inherited
        // simulationResult field, so it is already set when applyResult runs. An item without it
        // counts as empty.
        simulationResult = item.getDiseaseRiskCheckModel();
        if(simulationResult == null){
            return false;
        }
        // The five risks are checked in turn, and the first non-null one is enough. The result is
        // false only when all five are null.
        if(simulationResult.getCancerRisk() != null){
            return true;
        }
        if(simulationResult.getApoplexyRisk() != null){
            return true;
        }
        if(simulationResult.getBrainInfarctionRisk() != null){
            return true;
        }
        if(simulationResult.getMyocardialInfarctionRisk() != null){
            return true;
        }
        return simulationResult.getDiabeticRisk() != null;
    }
    
    /** 結果データを適用する。 */
    private void applyResult(final RiskCheckModel item){
        setupContent(R.string.riskcheck_history_title, R.string.risk_check_history_button);
        // Age and gender are overwritten only when the item supplies them. Null values leave the
        // inherited fields as they were.
        final Integer yearsOld = item.getAge();
        if(yearsOld != null){
            age = yearsOld;
        }
        final Integer numGender = item.getGenderCode();
        if(numGender != null){
            // Gender arrives as a boxed numeric code and is turned into its label text before
            // display.
            final Gender g = Gender.fromBoxedCode(numGender);
            gender = g.getLabel();
        }
        // This is called last, so the title, age and gender from the history item are in place
        // when the profile and result are drawn.
        super.showProfileAndResult();
    }

    @Override
    protected void showDialog(DialogModel dialogModel, MessageDialog.CloseListener closeListener) {
        // The caller's close listener is replaced. Closing the dialog finishes the screen only
        // while mBottomButton is still null.
        super.showDialog(dialogModel, () -> {
            if(mBottomButton == null){
                finish();
            }
        });
    }

    /** リスクチェック画面へ遷移する。 */
    private void goToRiskCheck(){
        // The saved origination is passed on with true. Finishing afterwards keeps the history
        // screen from staying beneath the risk check screen.
        final Intent intent = RiskCheckActivity.createIntent(this,
                origination, true);
        startActivity(intent);
        finish();
    }

    /** リスクチェック履歴データを受け取ったときに呼び出される。 */
    @Override
    public void onItemSelected(RiskCheckModel item) {
        // An item with no risk values leads straight to a new risk check instead of an empty
        // history.
        if(hasResultData(item)){
            applyResult(item);
        } else {
            goToRiskCheck();
        }
    }

    /** メッセージが null のときはリスクチェック画面へ遷移する。 */
    @Override
    public void onMessage(final String response) {
        // A null message starts a new check. Any non-null message makes the presenter load the
        // stored result.
        if(response == null){
            goToRiskCheck();
        } else {
            presenter.loadRiskCheckResult();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 301 is the request code that onCreate uses for the password screen. Any other code goes
        // to the parent.
        if(requestCode == 301){
            if(resultCode == RESULT_OK){
                // パスワード認証に成功した
                presenter.loadLastCheckDate();
            } else {
                // A cancelled or failed authentication closes the screen without loading anything.
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** 画面作成時に呼び出される。 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MealPlanPresenter(this, this);
        // Loading waits for the password check. Nothing is requested until onActivityResult sees
        // request 301 succeed.
        Intent intent = PremiumPassAuthActivity.createIntent(this,
                R.string.risk_check_confirm_password);
        startActivityForResult(intent, 301);
    }

    /** リスクチェックボタンを押したとき呼び出される。 */
    void onReCheckClicked(){
        goToRiskCheck();
    }

    /**
     * リスクチェック履歴画面を作成する。
     * @param context アプリケーションコンテキスト。
     * @param origination 派生元。
     * @return リスクチェック履歴 Intent。
     */
    public static Intent createIntent(Context context, MembershipType origination){
        // origination goes under the OriginationHome key, the same key the result screen's intent
        // uses.
        Intent intent = new Intent(context, RiskCheckHistoryActivity.class);
        intent.putExtra("OriginationHome", origination);
        return intent;
    }
}
