/*
 * Builds the health advice screen from two presenter loads and passes the loaded data to its tab
 * fragments through public getters. onCreate starts both loads under one progress dialog, and
 * showAdviceItems and showAdviceResult store what comes back. A result with at least one checkup
 * starts a third load; its lists arrive in showAdviceLists, which then calls setupPager. Without a
 * checkup, setupPager runs at once and both advice lists stay null. The fragments call back into
 * the simulation, detail, risk check and course setting actions, and every finish slides out to
 * the right.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MembershipType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.main.MainPresenter;
import jp.co.lorlenix.kenkoappli.presentation.main.MainView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.AdviceFragmentPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceHealthTypeDetailDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationResultDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomTab;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;

/**
 * 健康アドバイス画面: 健康診断結果のアドバイスと自分の検査結果を 2 つのタブで表示する。
 * 健診結果 (CA110), アドバイス項目 (CA113), 健康タイプ別の項目を読み込んでからタブを作る。
 */
public final class AdviceActivity extends BaseActivity implements MainView, NavBar.OnLeftClickListener {

    public static final String TAG2 = AdviceActivity.class.getSimpleName();

    /**
     * Key of the serializable MembershipType, which is read once in onCreate and passed on
     * unchanged when the risk check history screen is opened.
     */
    private static final String EXTRA_MEMBERSHIP = AdviceActivity.class.getName() + ".INTENT_MEMBERSHIP";

    /**
     * Intents built by createIntent alone lack this extra, so onCreate reads it as false.
     */
    private static final String EXTRA_FROM_RISK_CHECK = AdviceActivity.class.getName() + ".INTENT_FROM_RISK_CHECK";

    NavBar navBar;

    TabLayout tabLayout;

    ViewPager viewPager;

    /**
     * Created in onCreate, and used by every load callback and by the simulation dialog's
     * listener, so none of them may run before onCreate.
     */
    private MainPresenter presenter;

    /** 呼出し元の会員種別 (疾病リスク判定へ進む時の派生元) */
    private MembershipType membershipType;

    /** 疾病リスク判定の結果画面から開かれたか */
    private boolean fromRiskCheck;

    /**
     * Null until showAdviceResult runs. It is the only data given to the pager adapter; fragments
     * pull the rest through the getters.
     */
    private AdviceResult adviceResult;

    /**
     * Set only by showHealthType and handed out only through getHealthType.
     */
    private Integer healthType;

    private List<AdviceItem> adviceItems;

    /** 健康タイプが一致するアドバイス */
    private ArrayList<AdviceHealthTypeModel> firstItems;

    /** 全てのアドバイス */
    private ArrayList<AdviceHealthTypeModel> secondItems;

    /**
     * Builds the intent without the risk check flag, so the risk check action opens the history
     * screen instead of finishing.
     */
    public static Intent createIntent(final Context context, final MembershipType type) {
        final Intent intent = new Intent(context, AdviceActivity.class);
        intent.putExtra(EXTRA_MEMBERSHIP, type);
        return intent;
    }

    /**
     * @param fromRiskCheck true when opened from the risk check result, which the risk check entry
     *                      then returns to
     */
    public static Intent createIntentWithRiskFlag(final Context context, final MembershipType type,
                                                  final boolean fromRiskCheck) {
        final Intent intent = createIntent(context, type);
        intent.putExtra(EXTRA_FROM_RISK_CHECK, fromRiskCheck);
        return intent;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advice_activity_advice);
        // Binding must come first because navBar is null until ButterKnife fills the fields.
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);

        membershipType = (MembershipType) getIntent().getSerializableExtra(EXTRA_MEMBERSHIP);
        fromRiskCheck = getIntent().getBooleanExtra(EXTRA_FROM_RISK_CHECK, false);

        // The progress dialog shown next is dismissed either by setupPager or by showMessage,
        // whichever ends the load chain.
        presenter = new MainPresenter(this, this);
        showProgressDialog();
        // The two loads are started together. setupPager waits only on the advice result path, and
        // the items reach the fragments through getAdviceItems.
        presenter.loadAdviceItems();
        presenter.loadAdviceResult();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void finish() {
        // Both the back label and openRiskCheck finish through here, so the exit always slides
        // right.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /* ===================================================================
     * 読込み結果
     */
    @Override
    public void showAdviceItems(final List<AdviceItem> items) {
        adviceItems = items;
    }

    @Override
    public void showAdviceResult(final AdviceResult header) {
        adviceResult = header;
        // With a checkup the advice lists of its health type are loaded before the tabs are built.
        if (header != null && header.getMedicalCheckupResults() != null && !header.getMedicalCheckupResults().isEmpty()) {
            // Only the first checkup's health type picks the lists. For example, results for two
            // checkups load lists for the first one's type only. showAdviceLists then builds the
            // pager.
            presenter.loadSalesItems(header.getMedicalCheckupResults().get(0).getHealthType());
        } else {
            // No result or no checkup: the tabs are built now, and firstItems and secondItems are
            // still null.
            setupPager();
        }
    }

    @Override
    public void showAdviceLists(final ArrayList<AdviceHealthTypeModel> l, final ArrayList<AdviceHealthTypeModel> m) {
        // l becomes firstItems and m becomes secondItems. Both are stored before setupPager so the
        // fragments it creates can read them.
        firstItems = l;
        secondItems = m;
        setupPager();
    }

    @Override
    public void showHealthType(final Integer count) {
        healthType = count;
    }

    @Override
    public void showBmiResult(final float a, final Integer a2, final Float b, final Integer b2) {
        // Ends the progress dialog that the simulation listener showed before calling
        // calculateBmi.
        dismissProgressDialog();
        final DialogFragment dialog;
        // The age variant is shown only when both a2 and b are present; otherwise the health type
        // variant is built from a and b2.
        if (a2 != null && b != null) {
            dialog = AdviceSimulationResultDialog.newInstanceWithAge(a, a2, b);
        } else {
            dialog = AdviceSimulationResultDialog.newInstanceWithHealthType(a, b2);
        }
        dialog.show(getFragmentManager(), AdviceSimulationResultDialog.class.getName());
    }

    @Override
    public void showMessage(final String message) {
        dismissProgressDialog();
        // A failed load or calculation also ends here, so the spinner does not stay over the error
        // message.
        showMessageDialog(null, message);
    }

    /* ===================================================================
     * フラグメントへ渡すデータ
     */
    public AdviceResult getAdviceResult() {
        // Read by the tab fragments; it is null until the matching load has answered.
        return adviceResult;
    }

    public Integer getHealthType() {
        return healthType;
    }

    public List<AdviceItem> getAdviceItems() {
        return adviceItems;
    }

    public List<AdviceHealthTypeModel> getFirstItems() {
        return firstItems;
    }

    public List<AdviceHealthTypeModel> getSecondItems() {
        return secondItems;
    }

    /* ===================================================================
     * フラグメントからの操作
     */
    public void showHealthTypeDetail() {
        // Passes both lists to the dialog. Before showAdviceLists has run, or when there was no
        // checkup, both are null.
        showFragment(AdviceHealthTypeDetailDialog.newInstance(firstItems, secondItems));
    }

    public void showSimulation() {
        // The stored weight and height prefill the dialog. The values the user confirms go to the
        // presenter, whose answer ends in showBmiResult or showMessage.
        final ProfileModel profile = CoreDelegate.loadStoredProfile();
        final AdviceSimulationInputDialog dialog = AdviceSimulationInputDialog.newInstance(profile.getWeight(), profile.getHeight());
        dialog.setListener((weight, height) -> {
            showProgressDialog();
            presenter.calculateBmi(weight, height);
        });
        dialog.show(getFragmentManager(), AdviceSimulationInputDialog.class.getSimpleName());
    }

    public void openRiskCheck() {
        // Opened from the risk check result, the result screen is still below this one.
        if (fromRiskCheck) {
            // Finishing returns to the risk check result below instead of opening a second risk
            // check flow.
            finish();
            return;
        }
        // The caller's membership type is passed through unchanged to the history screen, and this
        // screen stays on the stack.
        startActivity(RiskCheckHistoryActivity.createIntent(this, membershipType));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openCourseTypeSetting() {
        startActivity(SettingPassAuthActivity.createIntent(this, PassAuthType.USER_EDIT_COURSE_TYPE));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    private void setupPager() {
        dismissProgressDialog();
        viewPager.setAdapter(new AdviceFragmentPagerAdapter(getSupportFragmentManager(), adviceResult));
        // setupWithViewPager recreates the tabs from the adapter, so the custom views are set only
        // after it. getTabAt(1) requires the adapter to yield at least two pages.
        tabLayout.setupWithViewPager(viewPager);
        final int[] titles = {R.string.advice_tab_checkup, R.string.advice_tab_my_result};
        for (int i = 0; i < titles.length; i++) {
            final AdviceCustomTab tab = new AdviceCustomTab(this, null);
            tab.setText(titles[i]);
            tabLayout.getTabAt(i).setCustomView(tab);
        }
    }
}
