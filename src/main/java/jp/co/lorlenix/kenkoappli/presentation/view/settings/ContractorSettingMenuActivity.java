/*
 * Settings menu screen: onCreate inflates the layout, binds views through ButterKnife and sets up
 * the nav bar, and onResume decides whether the insured and family menus are shown. Menu clicks
 * are routed by view id through two static tables. One table sends the user to password
 * authentication. The other passes a FeatureMenu to showDialogIfNotVisible, and onPopupAction maps
 * those four features to password-authentication screens. Started activities and the finish each
 * apply a push transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presenter.support.MenuPresenter;

/**
 * 設定のメニュー画面
 */
public final class ContractorSettingMenuActivity extends BaseActivity
        implements NavBar.OnLeftClickListener {
    // メニューIDとパスワード認証後の遷移先
    private static final SparseArray<PassAuthType> passAuthDestinations;
    // メニューIDと停止中か確認するサービス
    private static final SparseArray<FeatureMenu> closableServiceTargets;
    static {
        // Keys are layout view ids; looking up an id that is not in a table returns null.
        passAuthDestinations = new SparseArray<>();
        // These three ids are the ones whose bindings are described as onClickForPasswordCheck.
        passAuthDestinations.put(R.id.updatePasswordMenu, PassAuthType.UPDATE_PASSWORD);
        passAuthDestinations.put(R.id.insuredMenu, PassAuthType.INSURED_INVITATION);
        passAuthDestinations.put(R.id.familyMenu,   PassAuthType.EDIT_FAMILY);
        closableServiceTargets = new SparseArray<>();
        // These are the same four ids as the onClosableServiceClicked bindings; onPopupAction
        // later maps each FeatureMenu to a PassAuthType.
        closableServiceTargets.put(R.id.updateProfileMenu, FeatureMenu.PRM_PROFILE);
        closableServiceTargets.put(R.id.heightWeightMenu, FeatureMenu.PRM_HEIGHT_WEIGHT);
        closableServiceTargets.put(R.id.courseDiseaseMenu, FeatureMenu.PRM_COURSE);
        closableServiceTargets.put(R.id.enrolleeMenu, FeatureMenu.ENROLLEE_REGISTRATION);
    }

    NavBar navBar;
    TextView mInsuredMenu;
    TextView mFamilyMenu;

    /**
     * 設定のメニュー画面起動用インテント
     * @return 設定のメニュー画面起動用インテント
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ContractorSettingMenuActivity.class);
    }

    private void refreshMenuVisibility() {
        // A new presenter is built on each refresh, with a null second argument, only to read the
        // account status.
        MenuPresenter p = new MenuPresenter(this, null);
        // Both menus start hidden, so a menu is visible only when the conditions below pass on
        // this refresh.
        mInsuredMenu.setVisibility(View.GONE);
        mFamilyMenu.setVisibility(View.GONE);
        // Example: connected, status not GRACE_PERIOD and invitations disabled gives family
        // visible and insured gone; offline or in grace period hides both.
        if (NetworkUtil.isConnected() && p.getAccount2() != ContractStatus.GRACE_PERIOD) {
            mFamilyMenu.setVisibility(View.VISIBLE);
            if (!NetworkUtil.isInsuredInvitationDisabled()) {
                mInsuredMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
    @Override
    public void finish() {
        // The transition is applied right after super.finish, so the closing screen slides out to
        // the right.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT); // Activityから遷移する際のアニメーションを適用
    }

    @Override
    public void onLeftClick() {
        finish();
    }
    /** メールアドレス変更 */
    public void mailUpdateMenuClick() {
        Intent intent = new Intent(this, MailAddressUpdateActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT); // 別Activityに遷移する際のアニメーションを適用
    }

    private void startPasswordAuth(PassAuthType passAuthType) {
        startActivity(SettingPassAuthActivity.createIntent(this, passAuthType));
    }
    @Override
    public void onBackPressed() {
        // Calling finish first makes the back press use the PUSH_RIGHT transition from the
        // overridden finish.
        finish();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_setting_menu_second_edition);
        // This must run before the nav bar calls, because binding is what assigns navBar.
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);
        navBar.setLeftLabel(getString(R.string.settings_menu_navigation_bar_left_button));
        navBar.setTitleTextColor(ContextCompat.getColor(this, R.color.setting_menu_text_color));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another settings screen re-checks the network
        // and account status.
        this.refreshMenuVisibility();
    }
    @Override
    public void startActivity(Intent i) {
        // Every startActivity from this screen, startPasswordAuth included, gets the left push
        // transition here.
        super.startActivity(i);
        applyTransition(TransitionType.PUSH_LEFT); // 別Activityに遷移する際のアニメーションを適用
    }
    void onClickForPasswordCheck(View v) {
        // The clicked view's id picks the destination; an id that is not in passAuthDestinations
        // passes null.
        startPasswordAuth(passAuthDestinations.get(v.getId()));
    }
    void onClosableServiceClicked(View v) {
        showDialogIfNotVisible(closableServiceTargets.get(v.getId()));
    }
    @Override
    public void onPopupAction(FeatureMenu act) {
        // The progress dialog is dismissed before any branch, including the fallback to the base
        // class.
        dismissProgressDialog();
        // Four features each open password authentication with a matching type, for example
        // PRM_COURSE leads to USER_EDIT_COURSE_TYPE; any other feature goes to BaseActivity.
        switch (act) {
            case PRM_HEIGHT_WEIGHT: {
                startPasswordAuth(PassAuthType.HEIGHT_AND_WEIGHT);
                break;
            }
            case PRM_COURSE: {
                startPasswordAuth(PassAuthType.USER_EDIT_COURSE_TYPE);
                break;
            }
            case ENROLLEE_REGISTRATION: {
                startPasswordAuth(PassAuthType.USER_EDIT_ENROLLEE);
                break;
            }
            case PRM_PROFILE: {
                startPasswordAuth(PassAuthType.PRM_PROFILE);
                break;
            }
            default:
                super.onPopupAction(act);
        }
    }

    /** 歩数データ連携 */
    public void appDeviceMenuClick() {
        Intent intent = new Intent(this, UserEditStepCountSettingActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT); // 別Activityに遷移する際のアニメーションを適用
    }
}
