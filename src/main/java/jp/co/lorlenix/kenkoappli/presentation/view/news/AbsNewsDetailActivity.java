/*
 * Base screen for one news item, kept as a serializable NewsDetailModel read from saved state or
 * the launch extras. showNewsDetail loads the item's URL in the web view, or builds a
 * NewsDetailAdapter list when there is no URL. Images are loaded through ImagePresenter, which
 * reports back via showImage and onImageError. Each link tap is tracked. Links of external
 * petit-gift campaigns open the petit-gift web screen, and all other links go to openExternalUrl.
 * Subclasses supply the plan type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.InfoType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter;
import jp.co.lorlenix.kenkoappli.c.a.presenters.ImagePresenter;
import jp.co.lorlenix.kenkoappli.c.a.presenters.ImageView2;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * お知らせスーパークラス
 */
public abstract class AbsNewsDetailActivity extends BaseActivity
        implements HealthyWebView.LoadCallback, ImageView2 {

    private static final String TAG = "AbsNewsDetailActivity";

    /**
     * Computed once when the class loads, and compared with each detail's notification type to
     * detect external campaigns.
     */
    private static final int campaignTypeId = InfoType.EXTERNAL_CAMPAIGN.getId();

    private ImagePresenter presenter;

    HealthyWebView mWebView;

    RecyclerView mRecyclerView;

    protected NewsDetailModel newsDetail;

    /** プチギフトのキャンペーンの場合はtrue */
    private boolean isPetitGiftCampaign() {
        // Returns true only when a detail exists, it is an external campaign, and its lottery
        // service type is petit gift.
        if (newsDetail == null) {
            return false;
        }
        if (newsDetail.getNotificationType() != campaignTypeId) {
            return false;
        }
        return newsDetail.getExtLotteryServiceType() == GiftType.PETIT_GIFT;
    }

    /** URLがあればWebViewで、なければリストで詳細を表示します */
    protected final void showNewsDetail() {
        // Nothing is shown while no detail is set, for example when neither saved state nor the
        // extras held one.
        if (newsDetail == null) {
            return;
        }

        String url = newsDetail.getUrl();

        // TextUtils.isEmpty treats null and "" alike, so both go to the list. Only one of the two
        // views stays visible.
        if (TextUtils.isEmpty(url)) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            showDetailList(newsDetail);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(url);
        }
    }

    @Override
    public final void onTitleReceived(String title) {
    }

    @Override
    public final void showImage(Object target, Bitmap bmp) {
        // The target is the view given to loadImage. Targets that are not ImageViews are ignored.
        if (target instanceof ImageView) {
            ((ImageView) target).setImageBitmap(bmp);
        }
    }

    @Override
    public final void onImageError(Object target) {
        // The failure is only logged, and the view keeps whatever it showed before.
        Logger.error(TAG, "Failed to load image");
    }

    public final void loadImage(ImageView view, String url) {
        presenter.loadImage(view, url);
    }

    protected final void showDetailList(NewsDetailModel newsDetail) {
        // Each call sets a new adapter and a new layout manager, replacing any earlier list.
        NewsDetailAdapter adapter = NewsDetailAdapter.create(this,
                isStandardPlan(), newsDetail);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(lm);
    }

    public final void onNotificationLink(String name, String url) {
        //アクセス解析タグ送信
        ScreenTracker.trackEvent(MenuItem.NOTIFICATION_LINK, url, name);

        // A petit-gift campaign opens in the app with the plan type and a modal slide-up
        // transition. Any other link leaves through openExternalUrl.
        if (isPetitGiftCampaign()) {
            PlanType planType = isStandardPlan() ? PlanType.STANDARD : PlanType.PREMIUM;
            startActivity(PetitgiftWebViewActivity.createIntent(this, planType, url));
            applyTransition(TransitionType.MODAL_UP);
        } else {
            openExternalUrl(url);
        }
    }

    @Override
    public final void onLoadError() {
        // Any web view load error is shown as the maintenance error.
        showMaintenanceError();
    }

    @Override
    public void finish() {
        super.finish();
        // Every call to finish plays the push-right transition.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before anything can call loadImage.
        presenter = new ImagePresenter(this, this);
        // Saved state wins over the extras. With neither, newsDetail stays null and showNewsDetail
        // does nothing.
        Bundle initArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (initArgs != null) {
            newsDetail = (NewsDetailModel) initArgs.getSerializable("NewsDetail");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the detail so a recreated activity gets it back in onCreate.
        outState.putSerializable("NewsDetail", newsDetail);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /** @return true if the plan is Standard. */
    protected abstract boolean isStandardPlan();
}
