/*
 * Shows the onboarding walk-through pager and decides where the user goes once it ends. newIntent
 * packs the entry point and premium flag as extras. onCreate reads them from saved state or
 * extras, binds the views, creates the CoreDelegate presenter and calls setupPages. setupPages
 * chooses a PlanTier for the adapter and registers WalkThroughPageListener so the navigation
 * follows the pager. onNextClicked and onBackClicked move one page at a time and, at either end,
 * leave through goToNextScreen or by finishing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyForContractorsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterAddInfoActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.PlanTier;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view.WalkThroughNavigation;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view.WalkThroughPagerAdapter;

/*
=================================================
【onboarding】
-------------------------------------------------
ウォークスルー
=================================================
*/
public final class WalkThroughActivity extends BaseActivity{

    /**
     * These fields are package-visible because ButterKnife.bind assigns them in onCreate and
     * WalkThroughPageListener reads mWalkThroughNavigation directly.
     */
    ViewPager          mViewPager;
    WalkThroughNavigation mWalkThroughNavigation;

    /**
     * The entry point comes from the WalkThroughCaller key. setupPages and goToNextScreen both
     * switch on it, so it must not be null by then.
     */
    private EntryPoint walkThroughCaller;
    /**
     * Read only from the FinishTransition key. newIntent does not set it, so it stays null, and
     * finish adds nothing, unless the caller supplies that extra.
     */
    private TransitionType finishTransition;
    private CoreDelegate presenter;
    /**
     * Holds the adapter's page count, cached in setupPages; onNextClicked treats index pageCount -
     * 1 as the last page.
     */
    private int pageCount;
    private boolean premiumRegistration;

    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    インテントの作成
    walkThroughCaller  : 呼び出し元判定フラグ
    premiumRegistration: 画面表示フラグ
    -------------------------------------------------
    */
    public static Intent newIntent(final Context context,  final EntryPoint walkThroughCaller, final boolean flag) {
        final Intent intent = new Intent(context, WalkThroughActivity.class);
        // These key strings must match the ones onCreate reads and onSaveInstanceState writes.
        intent.putExtra("PremiumRegistration",flag);
        intent.putExtra("WalkThroughCaller", walkThroughCaller);
        return intent;
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    ページの設定
    -------------------------------------------------
    */
    private void setupPages() {
        final boolean isStandardSession = BaseActivity.isStandardSession();
        // For example, a default entry point with premiumRegistration true in a non-standard
        // session yields PRIMARY_2.
        PlanTier selected = ButtonStyles.selectStyle(walkThroughCaller, premiumRegistration, isStandardSession);
        // In NFL mode PRIMARY_2 is replaced by PRIMARY_1, so the adapter never receives PRIMARY_2
        // in that mode.
        if (NetworkUtil.isNflMode() && selected == PlanTier.PRIMARY_2) {
            selected = PlanTier.PRIMARY_1;
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final WalkThroughPagerAdapter adapter = new WalkThroughPagerAdapter(fragmentManager, selected);
        mViewPager.setAdapter(adapter);
        // The count is taken after setAdapter so the navigation and onNextClicked use the
        // adapter's real count.
        pageCount = adapter.getCount();
        // Only the HELP entry point shows the pages with the indicator disabled.
        final boolean disableIndicator = walkThroughCaller == EntryPoint.HELP;
        mWalkThroughNavigation.setPageCount(pageCount, disableIndicator);
        mViewPager.addOnPageChangeListener(new WalkThroughPageListener(this));
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    遷移先画面へ
    -------------------------------------------------
    */
    private void goToNextScreen() {
        Intent intent;
        // HELP finishes and leaves intent null instead of opening a screen. The two login entry
        // points go to fixed screens. Every other entry point branches on the presenter's
        // premium-or-contractor check and, for those users, on NFL mode.
        switch (walkThroughCaller) {
            case HELP:
                intent = null;
                finish();
                break;
            case LOGIN_DEMENTIA:
                intent = TermsPrivacyPolicyDetailActivity.createIntent(this, false);
                break;
            case LOGIN_INTEGRATE:
                intent = UserRegisterAddInfoActivity.createIntent(this, true);
                break;
            default:
                if (this.presenter.isPremiumOrContractor()) {
                    if (NetworkUtil.isNflMode()) {
                        intent = TermsPrivacyPolicyDetailActivity.createIntent(this, false);
                    } else {
                        intent = TermsPrivacyPolicyForContractorsActivity.createIntent(this);
                    }
                } else {
                    intent = new Intent(this, FaceAiIntroduceActivity.class);
                }
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

        // PUSH_LEFT runs in every case, including HELP after finish has already applied any
        // finishTransition.
        applyTransition(TransitionType.PUSH_LEFT);
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    戻るボタンクリック時の処理
    -------------------------------------------------
    */
    public void onBackClicked() {
        final int currentItem = mViewPager.getCurrentItem();

        // On the first page, back leaves the walk-through. INSURED_INTRODUCE sends the whole task
        // to the background instead of finishing. LOGIN_DEMENTIA calls
        // presenter.hasOrganizationTop and then finishes. Every other entry point simply finishes,
        // and PUSH_RIGHT follows in all three cases.
        if (currentItem > 0) {
            mViewPager.setCurrentItem(currentItem - 1);
        } else {
            if (walkThroughCaller == EntryPoint.INSURED_INTRODUCE){
                moveTaskToBack(true);}
            else if (walkThroughCaller == EntryPoint.LOGIN_DEMENTIA ){
                presenter.hasOrganizationTop();
                finish();
            }else{
                finish();
            }
                applyTransition(TransitionType.PUSH_RIGHT);

        }
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    finish処理
    -------------------------------------------------
    */
    @Override public void finish() {
        // The superclass finish runs first and the saved finishTransition second, so callers that
        // also call applyTransition get both transitions.
        super.finish();

        if (this.finishTransition != null) {
            applyTransition(this.finishTransition);
        }
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    オンクリエイト
    -------------------------------------------------
    */
    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the launch extras, so a recreated activity keeps its
        // caller, flag and finish transition.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }

        if (bundle != null) {
            this.walkThroughCaller    = (EntryPoint)bundle.getSerializable("WalkThroughCaller");
            this.premiumRegistration = bundle.getBoolean("PremiumRegistration");
            this.finishTransition     = (TransitionType) bundle.getSerializable("FinishTransition");
        }

        // The layout must be set before ButterKnife.bind looks up views in it, and both steps must
        // come before setupPages uses the bound views.
        setContentView(R.layout.onboarding_activity_walk_through);
        ButterKnife.bind(this);
        presenter = new CoreDelegate(this, this);
        // The presenter gets the flag here because goToNextScreen later relies on its
        // isPremiumOrContractor answer.
        presenter.setPremiumRegistration(this.premiumRegistration);
        setupPages();
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    次へボタンクリック時の処理
    -------------------------------------------------
    */
    public void onNextClicked() {
        final int currentItem = this.mViewPager.getCurrentItem();

        // For example, with 4 pages, Next on index 0 to 2 advances one page, while on index 3 it
        // calls goToNextScreen.
        if (currentItem < this.pageCount - 1) {
            this.mViewPager.setCurrentItem(currentItem + 1);
        } else {
            goToNextScreen();
        }
    }
    /*
    -------------------------------------------------
    【onboarding】
    -------------------------------------------------
    セーブ処理
    -------------------------------------------------
    */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The values are written under the same keys onCreate reads, so recreation restores the
        // caller, flag and transition.
        outState.putSerializable("WalkThroughCaller", this.walkThroughCaller);
        outState.putBoolean("PremiumRegistration", this.premiumRegistration);
        outState.putSerializable("FinishTransition", this.finishTransition);
    }


}
