/*
 * Shows an organization guide whose fragment depends on the ContractTier that createIntent stores
 * under the "ServiceType" extra. onCreate sets the layout first so the fragment container exists.
 * It then adds StandardGuideFragment for STANDARD or a missing extra, and PremiumGuideFragment for
 * PRIMARY or SECONDARY, each created with newInstance(0). A static guideShown flag is shared by
 * all instances in the process and changes only through the static setters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PremiumGuideFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.StandardGuideFragment;

/**
 * 企業向けガイド画面アクティビティクラス
 */
public final class OrganizationGuideActivity extends BaseActivity {

    /** ログ出力用タグ */
    private static final String TAG = OrganizationGuideActivity.class.getSimpleName();
    /** ガイド表示済みフラグ */
    private static boolean guideShown;

    /** ガイド表示済みフラグをクリア */
    public static void clearGuideShown() {
        // The flag is static, so its value outlives any single activity instance but resets when
        // the process restarts.
        guideShown = false;
    }

    /** ガイド表示済みフラグを設定 */
    public static void setGuideShown() {
        guideShown = true;
    }

    /**
     * ガイド表示済みフラグを取得
     */
    public static boolean isGuideShown() {
        return guideShown;
    }

    /**
     * ガイドフラグメントを追加
     */
    private void addGuideFragment(final Fragment fragment) {
        // Uses the platform android.app fragment manager, so the fragments added here must be
        // android.app.Fragment subclasses.
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This adds rather than replaces, so the container is expected to be empty when it runs.
        transaction.add(R.id.organizationGuideFragmentArea, fragment);

        // フラグメント反映
        transaction.commit();
    }

    /**
     * 企業向けガイドを表示
     */
    private void showGuideByServiceType() {
        // The key must match the one written in createIntent; if another Serializable type is
        // stored under it, the cast throws.
        ContractTier serviceType = (ContractTier) getIntent().getSerializableExtra("ServiceType");


        Fragment guideFragment = null;
        // A missing extra falls back to the standard guide instead of leaving the screen empty.
        if (serviceType == null) {
            addGuideFragment(StandardGuideFragment.newInstance(0));
            return;
        }

        switch (serviceType) {
            case STANDARD:
                guideFragment = StandardGuideFragment.newInstance(0);
                break;
            case PRIMARY:
            case SECONDARY:
                guideFragment = PremiumGuideFragment.newInstance(0);
                break;
            // Any other tier leaves guideFragment null, so the error is logged and no fragment is
            // added.
            default:
                Logger.error(TAG, "Invalid service type : " + serviceType);
                break;
        }

        if (guideFragment != null) {
            addGuideFragment(guideFragment);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.initial_activity_organization_guide);

        showGuideByServiceType();
    }

    /**
     * インテントを作成
     */
    public static Intent createIntent(final Context context, final ContractTier serviceType) {
        final Intent intent = new Intent(context, OrganizationGuideActivity.class);
        intent.putExtra("ServiceType", serviceType);
        return intent;
    }

}
