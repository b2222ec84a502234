/*
 * Screen that opens the contractor auth-code page after a session check. createIntent stores
 * passParams in the extras, and onCreate restores it from the saved state or the extras and starts
 * the presenter's session check. showLoginError uses the message it receives as the base URL, adds
 * the fixed JVAMSL45 parameters and passParams, and loads the result. Closing goes home when
 * onboarding is complete or has no recorded step, and otherwise opens the premium function guide
 * for that step.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.TransitionType;

public final class ContractorWebAuthCodeInputActivity extends BaseContractorWebRegisterWebActivity {

    private static final String TAG8 = ContractorWebAuthCodeInputActivity.class.getSimpleName();
    private String passParams;

    /**
     * <pre>
     *      JVAMSL45用URLを取得するアクティビティのインテントを生成します。
     *
     *      JVAMSL45へ渡したいパラメータを
     *      指定してください。
     * </pre>
     *
     * @param context    コンテキスト
     * @param passParams JVAMSL45へ渡すパラメータ
     *
     * @return JVAMSL45アクティビティインテント
     */
    public static Intent createIntent(Context context, String passParams) {

        Intent intent = new Intent(context, ContractorWebAuthCodeInputActivity.class);
        intent.putExtra("key_pass_params", passParams);
        return intent;
    }


    // Life Cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        if (savedInstanceState != null) {
            passParams = savedInstanceState.getString("key_pass_params");
        }

        // presenter is non-null here because super.onCreate created it.
        presenter.startSessionCheck();
        showProgressDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putString("key_pass_params", passParams);
    }


    // Hooks

    @Override
    public void showLoginError(String message) {

        // The message is used as the base URL. For example, message X with passParams a=1 loads
        // X?gid=B1020&mid=JVAMSL45&a=1, and a null passParams leaves out the last part.
        final String url = buildUrlWithQuery(message, passParams);
        Logger.log(TAG8, "url=" + url);
        openWebView(url);
    }

    @Override
    protected void closeScreen() {

        OnboardingStep config = presenter.getInitialRegistrationProgress();

        // Only the home route finishes this screen; the guide route leaves it open. Both routes
        // then get the modal-down transition.
        if (config == null || config == OnboardingStep.INITIAL_TUTORIAL_COMP) {

            navigateToHome();
            finish();

        } else {
            openPremiumFuncGuide(config);
        }

        applyTransition(TransitionType.MODAL_DOWN);
    }

}
