/*
 * Shows the details of one coupon and lets the user pick it. onCreate reads the campaign id,
 * coupon id and plan mode, binds the views, creates a HistoryPresenter with this activity as its
 * view, and hides the item card behind a progress dialog. The HistoryView callbacks then fill and
 * reveal the card (onItem), set each picture (onImageLoaded) and handle the outcome of a pick
 * (onFavoriteChanged). The select button opens a confirmation dialog handled by
 * CouponDetailDialogCallback, and the nav bar's left label returns to CouponListActivity for the
 * same campaign.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.StockStatus;
import jp.co.lorlenix.kenkoappli.history.HistoryPresenter;
import jp.co.lorlenix.kenkoappli.history.HistoryView;
import jp.co.lorlenix.kenkoappli.model.CouponDetailModel;
import jp.co.lorlenix.kenkoappli.model.CouponModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public class CouponDetailActivity extends BaseActivity implements HistoryView, NavBar.OnLeftClickListener {
    /**
     * Keys carry this class's name, and onSaveInstanceState reuses them, so readIntentExtras finds
     * the same keys in saved state or in the launch extras.
     */
    private static final String EXTRA_APP_MODE_CODE = CouponDetailActivity.class.getName() + ".INTENT_APP_MODE_CODE";
    private static final String EXTRA_CAMPAIGN_ID = CouponDetailActivity.class.getName() + ".INTENT_CAMPAIGN_ID";
    private static final String EXTRA_COUPON_ID = CouponDetailActivity.class.getName() + ".INTENT_COUPON_ID";

    HistoryPresenter presenter;
    PlanType appModeCode;
    long campaignId;
    long couponId;

    NavBar navBar;
    View itemCardView;
    ImageView usefulShopImage;
    ImageView couponImage;
    TextView title;
    TextView stockValueLabel;
    TextView usefulShopNameValueLabel;
    View descriptionSeparator;
    TextView descriptionNameLabel;
    TextView descriptionValueLabel;
    View usageSeparator;
    TextView usageNameLabel;
    TextView usageValueLabel;
    View notesSeparator;
    TextView notesNameLabel;
    TextView notesValueLabel;

    /**
     * Set once the confirmation dialog is shown, so later taps on the select button do nothing;
     * this class never clears it.
     */
    boolean selectInProgress;

    @Override
    protected void onCreate(Bundle bundleSavedInstance) {
        super.onCreate(bundleSavedInstance);
        setContentView(R.layout.lottery_activity_coupon_detail);
        ButterKnife.bind(this);

        // Runs before the presenter is created because couponId is passed to markUnread below.
        readIntentExtras(bundleSavedInstance);

        navBar.setOnLeftLabelClickListener(this);

        presenter = new HistoryPresenter(this, this);

        presenter.markUnread(couponId);

        // The card stays hidden under the progress dialog until onItem has filled it, so a
        // half-filled card is never shown.
        itemCardView.setVisibility(View.GONE);
        showProgressDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundleSavedInstance) {
        super.onSaveInstanceState(bundleSavedInstance);

        bundleSavedInstance.putLong(EXTRA_CAMPAIGN_ID, campaignId);
        bundleSavedInstance.putLong(EXTRA_COUPON_ID, couponId);
        bundleSavedInstance.putSerializable(EXTRA_APP_MODE_CODE, appModeCode);
    }

    @Override
    protected boolean canGoBack() {
        return false;
    }

    /**
     * Reached from the select button; any tap after the first returns at the guard, because
     * selectInProgress is set as soon as the confirmation dialog is shown.
     */
    public void onSelectButtonClick(View view) {
        if (selectInProgress) {
            return;
        }

        CommonDialog dialog = new CommonDialog(this, null,
                R.string.lottery_coupon_list_dialog_confirm_message);
        dialog.setListener(new CouponDetailDialogCallback(this, dialog));
        dialog.show(this);
        selectInProgress = true;
    }

    /**
     * planType must be Serializable, since readIntentExtras casts it back from getSerializable;
     * the two ids travel as longs.
     */
    public static Intent createIntent(Context context, PlanType planType, long campaignId, long couponId) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra(EXTRA_APP_MODE_CODE, planType);
        intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId);
        intent.putExtra(EXTRA_COUPON_ID, couponId);
        return intent;
    }

    /**
     * Fills the card from one coupon's details. Description, usage and notes each show their
     * separator, label and value together only when the text is non-empty; TextUtils.isEmpty
     * treats null and "" alike, so null notes hide all three notes views. Each image value is
     * passed to loadImage as both id and source and is also stored in a view tag, which lets
     * onImageLoaded tell which view a bitmap belongs to.
     */
    @Override
    public void onItem(CouponDetailModel model) {
        title.setText(model.getTitle());
        usefulShopNameValueLabel.setText(model.getUsefulShop());
        if (TextUtils.isEmpty(model.getDescription())) {
            descriptionSeparator.setVisibility(View.GONE);
            descriptionNameLabel.setVisibility(View.GONE);
            descriptionValueLabel.setVisibility(View.GONE);
        } else {
            descriptionValueLabel.setText(model.getDescription());
            descriptionSeparator.setVisibility(View.VISIBLE);
            descriptionNameLabel.setVisibility(View.VISIBLE);
            descriptionValueLabel.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(model.getUsage())) {
            usageSeparator.setVisibility(View.GONE);
            usageNameLabel.setVisibility(View.GONE);
            usageValueLabel.setVisibility(View.GONE);
        } else {
            usageValueLabel.setText(model.getUsage());
            usageSeparator.setVisibility(View.VISIBLE);
            usageNameLabel.setVisibility(View.VISIBLE);
            usageValueLabel.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(model.getNotes())) {
            notesSeparator.setVisibility(View.GONE);
            notesNameLabel.setVisibility(View.GONE);
            notesValueLabel.setVisibility(View.GONE);
        } else {
            notesValueLabel.setText(model.getNotes());
            notesSeparator.setVisibility(View.VISIBLE);
            notesNameLabel.setVisibility(View.VISIBLE);
            notesValueLabel.setVisibility(View.VISIBLE);
        }
        stockValueLabel.setText(getStockStatusText(model.getStockStatusType()));

        couponImage.setTag(R.id.lottery_coupon_detail_coupon_image_tag, model.getCouponImage());
        usefulShopImage.setTag(R.id.lottery_coupon_detail_useful_shop_image_tag, model.getUsefulShopImage());
        presenter.loadImage(model.getCouponImage(), model.getCouponImage());
        presenter.loadImage(model.getUsefulShopImage(), model.getUsefulShopImage());
        // Revealed only now, after every field is set, and the progress dialog from onCreate is
        // closed.
        itemCardView.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    /**
     * HistoryView callback that CouponListActivity uses; this screen shows a single item, so lists
     * are ignored.
     */
    @Override
    public void showList(List<CouponModel> models) {
    }

    /**
     * A non-null newProductId opens LotteryResultWinDetailActivity for that product and closes
     * this screen; null shows the sorry message with CouponDetailDialogListener. succeeded is not
     * read.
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
            dialog.setListener(new CouponDetailDialogListener(this));
            dialog.show(this);
        }
    }

    /**
     * Compares the loaded id's string with the tags set in onItem, in order, so if the coupon and
     * shop images share one key only couponImage gets the bitmap.
     */
    @Override
    public void onImageLoaded(Object id, Bitmap image) {
        String keyId = id.toString();

        if (TextUtils.equals(couponImage.getTag(R.id.lottery_coupon_detail_coupon_image_tag).toString(), keyId)) {
            couponImage.setImageBitmap(image);
        } else if (TextUtils.equals(usefulShopImage.getTag(R.id.lottery_coupon_detail_useful_shop_image_tag).toString(), keyId)) {
            usefulShopImage.setImageBitmap(image);
        }
    }

    /**
     * Maps the three stock states to their strings; any other value falls out of the switch and
     * yields "", which leaves the stock label blank.
     */
    private String getStockStatusText(StockStatus status) {
        Resources res = getResources();
        switch (status) {
            case FEW_REMAINING:
                return res.getString(R.string.lottery_coupon_list_stock_status_type_few_remaining);
            case IN_STOCK:
                return res.getString(R.string.lottery_coupon_list_stock_status_type_in_stock);
            case OUT_OF_STOCK:
                return res.getString(R.string.lottery_coupon_list_stock_status_type_out_of_stock);
        }

        return "";
    }

    /**
     * Goes back to the coupon list of the same campaign and closes this screen.
     */
    @Override
    public void onLeftClick() {
        startActivity(CouponListActivity.createIntent(this, appModeCode, campaignId));
        finish();
    }

    /**
     * Uses saved state when the activity is recreated and the launch extras otherwise; the id
     * lookups fall back to -1 when a key is missing, and with neither bundle all three fields keep
     * their defaults.
     */
    private void readIntentExtras(Bundle bundleSavedInstance) {
        if (bundleSavedInstance == null) {
            bundleSavedInstance = getIntent().getExtras();
        }
        if (bundleSavedInstance != null) {
            campaignId = getIntent().getLongExtra(EXTRA_CAMPAIGN_ID, -1);
            couponId = getIntent().getLongExtra(EXTRA_COUPON_ID, -1);
            appModeCode = (PlanType) bundleSavedInstance.getSerializable(EXTRA_APP_MODE_CODE);
        }
    }
}
