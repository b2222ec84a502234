/*
 * Lists the coupons of one campaign and lets the user open one or pick one. onCreate reads the
 * campaign id and plan mode, creates a HistoryPresenter with this activity as its view, calls
 * delete with the campaign id, and installs an empty CouponListAdapter behind a progress dialog.
 * showList swaps in the coupons, requests both images of each one and closes the dialog, and each
 * loaded bitmap goes to the adapter's cache. Detail taps move to CouponDetailActivity, select taps
 * go through a confirmation dialog, and the left label returns to LotteryCouponListActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.history.HistoryPresenter;
import jp.co.lorlenix.kenkoappli.history.HistoryView;
import jp.co.lorlenix.kenkoappli.model.CouponDetailModel;
import jp.co.lorlenix.kenkoappli.model.CouponModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.coupon.CouponListAdapter;

public class CouponListActivity extends BaseActivity implements HistoryView, CouponListAdapter.CouponActionListener, NavBar.OnLeftClickListener {
    /**
     * Keys carry this class's name and are reused for saved state, so readIntentExtras finds them
     * in either bundle.
     */
    private static final String EXTRA_APP_MODE_CODE = CouponListActivity.class.getName() + ".INTENT_APP_MODE_CODE";
    private static final String EXTRA_CAMPAIGN_ID = CouponListActivity.class.getName() + ".INTENT_CAMPAIGN_ID";

    HistoryPresenter presenter;
    private PlanType appModeCode;
    long campaignId;

    NavBar navBar;
    ListView couponListView;

    private CouponListAdapter adapter;
    /**
     * Set when a confirmation dialog opens so that further select taps return early; this class
     * never resets it.
     */
    boolean confirmInProgress;

    /**
     * Single-item callback of HistoryView; this screen only shows lists, so it is ignored.
     */
    @Override
    public void onItem(CouponDetailModel model) {
    }

    @Override
    public void showList(List<CouponModel> couponModels) {
        adapter.replaceItems(couponModels);

        // Each coupon asks for two images, each keyed by its own value, so three coupons mean six
        // loadImage calls; the adapter already holds the items when onImageLoaded passes the
        // bitmaps to it.
        for (CouponModel coupon : couponModels) {
            presenter.loadImage(coupon.getCouponImage(), coupon.getCouponImage());
            presenter.loadImage(coupon.getUsefulShopImage(), coupon.getUsefulShopImage());
        }
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle bundleSavedInstance) {
        super.onCreate(bundleSavedInstance);
        setContentView(R.layout.lottery_activity_coupon_list);
        ButterKnife.bind(this);

        readIntentExtras(bundleSavedInstance);

        navBar.setOnLeftLabelClickListener(this);

        presenter = new HistoryPresenter(this, this);
        presenter.delete(campaignId);

        // showList and onImageLoaded both use adapter, so neither can work before this assignment.
        adapter = new CouponListAdapter(this, R.layout.lottery_layout_coupon_list_item, new ArrayList<>());
        adapter.setActionListener(this);
        couponListView.setAdapter(adapter);
        showProgressDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundleSavedInstance) {
        super.onSaveInstanceState(bundleSavedInstance);

        bundleSavedInstance.putLong(EXTRA_CAMPAIGN_ID, campaignId);
        bundleSavedInstance.putSerializable(EXTRA_APP_MODE_CODE, appModeCode);
    }

    @Override
    protected boolean canGoBack() {
        return false;
    }

    /**
     * Opens the detail screen for the tapped coupon with the same campaign and mode and closes the
     * list; the detail screen's left label creates it again.
     */
    @Override
    public void onDetailClick(long couponId) {
        startActivity(CouponDetailActivity.createIntent(this, appModeCode, campaignId, couponId));
        finish();
    }

    @Override
    public void onSelectClick(long couponId) {
        if (confirmInProgress) {
            return;
        }

        CommonDialog dialog = new CommonDialog(this, null,
                R.string.lottery_coupon_list_dialog_confirm_message);
        // The callback receives couponId, so the confirmed choice is tied to the tapped row.
        dialog.setListener(new CouponListConfirmCallback(this, couponId, dialog));
        dialog.show(this);
        confirmInProgress = true;
    }

    public static Intent createIntent(Context context, PlanType planType, long campaignId) {
        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra(EXTRA_APP_MODE_CODE, planType);
        intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId);
        return intent;
    }

    /**
     * Handles the outcome as the detail screen does: a non-null newProductId opens the win detail
     * and closes this screen, and null shows the sorry message; succeeded is not read.
     */
    @Override
    public void onFavoriteChanged(Long newProductId, boolean succeeded) {
        dismissProgressDialog();
        if (newProductId != null) {
            startActivity(LotteryResultWinDetailActivity.newIntent(this, appModeCode, newProductId));
            finish();
        } else {
            MessageDialog dialog = new MessageDialog(this, null,
                    R.string.lottery_coupon_list_dialog_sorry_message);
            dialog.setListener(new CouponListDialogListener(this));
            dialog.show(this);
        }
    }

    @Override
    public void onImageLoaded(Object id, Bitmap image) {
        adapter.updateCachedImage(id, image);
    }

    @Override
    public void onLeftClick() {
        startActivity(LotteryCouponListActivity.createIntent(this, appModeCode));
        finish();
    }

    /**
     * Prefers saved state and falls back to the launch extras; campaignId becomes -1 when its key
     * is absent.
     */
    private void readIntentExtras(Bundle bundleSavedInstance) {
        if (bundleSavedInstance == null) {
            bundleSavedInstance = getIntent().getExtras();
        }
        if (bundleSavedInstance != null) {
            campaignId = getIntent().getLongExtra(EXTRA_CAMPAIGN_ID, -1);
            appModeCode = (PlanType) bundleSavedInstance.getSerializable(EXTRA_APP_MODE_CODE);
        }
    }
}
