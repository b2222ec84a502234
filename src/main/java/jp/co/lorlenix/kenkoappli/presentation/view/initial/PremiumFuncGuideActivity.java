/*
 * Hosts the premium function guide and links its guide fragments to a PasswordPresenter. onCreate
 * sets the layout, creates the presenter with this activity as its view, then adds the first
 * fragment, chosen from the OnboardingStep passed under "ProgressCode". Public methods let callers
 * send the contract, update progress, load account info or swap the shown fragment. Presenter
 * results come back through showUserInfo and onContractSent, which dismiss the progress dialog and
 * notify whichever AbsPrmGuideFragment sits in premiumGuideFragmentArea. The retry and dialog
 * overrides notify that same fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.contract.PasswordPresenter;
import jp.co.lorlenix.kenkoappli.contract.PasswordView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsPrmGuideFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.HowTo07Fragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.HowTo11Fragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment1;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment2;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrmGuideFragment3;

public final class PremiumFuncGuideActivity extends BaseActivity implements PasswordView {

    private static final String TAG = PremiumFuncGuideActivity.class.getSimpleName();

    /**
     * Null until onCreate; every method that uses it assumes onCreate has already run.
     */
    private PasswordPresenter presenter;

    private void showGuideFragment() {
        OnboardingStep progressCode = (OnboardingStep) getIntent().getSerializableExtra("ProgressCode");

        // A missing extra is treated as INITIAL_COMP, so the first guide page is shown.
        if(progressCode == null){
            progressCode = OnboardingStep.INITIAL_COMP;
        }

        AbsPrmGuideFragment fragment = null;

        switch (progressCode){
            // Both of these steps start at the first guide fragment.
            case PREMIUM_NOT_REGISTERED:
            case INITIAL_COMP:
                fragment = new PrmGuideFragment1();
                break;
            case TOP_EXPLANATION_COMP:
                fragment = new PrmGuideFragment2();
                break;
            case HEIGHT_AND_WEIGHT_COMP:
                fragment = new PrmGuideFragment3();
                break;
            case COURSE_SETTING_COMP:
                // Chosen at runtime: HowTo11Fragment when CoreDelegate.isProfileEnabled() is true,
                // otherwise HowTo07Fragment.
                fragment = CoreDelegate.isProfileEnabled() ?
                    new HowTo11Fragment():
                    new HowTo07Fragment();
                break;
            default:
                // Any other step leaves fragment null, so the error is logged and the container
                // stays empty. getGuideFragment then returns null, which each caller below checks.
                Logger.error(TAG, "Invalid progress code : " + progressCode);
                break;
        }

        if(fragment != null){
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Uses the support fragment manager, so guide fragments must be android.support.v4
            // fragments.
            transaction.add(R.id.premiumGuideFragmentArea, fragment);
            transaction.commit();
        }

    }

    /**
     * ガイドフラグメントを取得
     */
    public AbsPrmGuideFragment getGuideFragment() {
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        // Returns null when the container is empty. The cast throws if the container holds a
        // fragment that is not an AbsPrmGuideFragment, so replaceGuideFragment should only be
        // given subclasses of it.
        return (AbsPrmGuideFragment) fm.findFragmentById(R.id.premiumGuideFragmentArea);
    }

    /**
     * ガイドフラグメントを変更
     */
    public void replaceGuideFragment(Fragment fragment) {
        final android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        final android.support.v4.app.FragmentTransaction transaction = fm.beginTransaction();

        // The replace removes the current guide fragment, and no back stack entry is added, so
        // back does not return to the previous page.
        transaction.replace(R.id.premiumGuideFragmentArea, fragment);

        transaction.commit();
    }

    /**
     * ユーザ情報を送信
     */
    public void sendPremiumEvent(final UserProfileModel profile) {
        // The progress dialog is dismissed in showUserInfo or onContractSent when the
        // presenter responds.
        showProgressDialog();
        presenter.sendContract(profile);
    }

    /**
     * 進捗区分を変更
     */
    public void requestProgress(final OnboardingStep progressCode) {
        presenter.updateProgress(progressCode, null);
    }

    // ======================== override BaseActivity ========================//
    @Override
    public void showRetry() {
        super.showRetry();

        AbsPrmGuideFragment fragment = getGuideFragment();
        if(fragment != null) {
            fragment.onGuideShown();
        }
    }

    @Override
    protected boolean shouldOpenInNewTask() {
        return true;
    }

    // ダイアログ表示後にガイドフラグメントへ通知する
    @Override
    protected void showDialog(final DialogModel dialogModel,
                              final MessageDialog.CloseListener closeListener) {
        super.showDialog(dialogModel, closeListener);
        AbsPrmGuideFragment fragment = getGuideFragment();
        if(fragment != null) {
            fragment.onGuideStart();
        }
    }

    // ======================== implements PasswordView ========================//

    @Override
    public void onContractSent() {
        // Dismisses the dialog shown by sendPremiumEvent before notifying the fragment.
        dismissProgressDialog();

        AbsPrmGuideFragment fragment = getGuideFragment();
        if(fragment != null) {
            fragment.onGuideStop();
        }
    }

    /**
     * Asks for account info and then shows progress; nothing here dismisses the dialog, so a later
     * callback must.
     */
    public void loadAccountInfo() {
        requestAccountInfo();
        showProgressDialog();
    }

    @Override
    public void showUserInfo(final UserProfileModel monitorInfo) {
        // Dismisses the dialog shown by loadAccountInfo or sendPremiumEvent.
        dismissProgressDialog();

        AbsPrmGuideFragment fragment = getGuideFragment();
        // The received profile is passed unchanged to the fragment's onGuideEvent.
        if(fragment != null) {
            // ユーザ情報を引数で渡す
            fragment.onGuideEvent(monitorInfo);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.initial_activity_premium_guide);

        // Presenter
        presenter = new PasswordPresenter(this, this);

        // Runs after the presenter exists, so fragment calls into the methods above can reach it.
        showGuideFragment();
    }

    /**
     * インテントを生成
     */
    public static Intent createIntent(final Context context, final OnboardingStep progressCode) {
        final Intent intent = new Intent(context, PremiumFuncGuideActivity.class);
        intent.putExtra("ProgressCode", progressCode);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so this
        // guide becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

}
