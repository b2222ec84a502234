/*
 * Connects a detail screen to four presenter-layer helpers: an AppTopPresenter, an ImageLoader, a
 * NotificationCountPresenter and a GracePeriodPresenter. Each helper is built with this object as
 * its callback view. Calls from the screen are forwarded to one helper. Results come back through
 * the AppTopView, ImageLoadView, NotificationCountView and GracePeriodView overrides, which pass
 * them to the DetailView, several under a different method name. The class keeps no state of its
 * own beyond these references.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presenter.AppTopPresenter;
import jp.co.lorlenix.kenkoappli.presenter.AppTopView;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodPresenter;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.NotificationCountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.NotificationCountView;

public final class DetailPresenter extends CoreDelegate implements AppTopView, ImageLoadView, NotificationCountView, GracePeriodView {
    private final DetailView view;
    private final AppTopPresenter detailModel;
    private final ImageLoader listModel;
    private final NotificationCountPresenter imageModel;
    private final GracePeriodPresenter settingModel;

    /**
     * Each helper receives this presenter rather than the DetailView as its callback, so every
     * result passes through the overrides below before the view sees it.
     */
    public DetailPresenter(Context context, DetailView view) {
        super(context, view);
        this.view = view;
        this.detailModel = new AppTopPresenter(context, this);
        this.listModel = new ImageLoader(context, this);
        this.imageModel = new NotificationCountPresenter(context, this);
        this.settingModel = new GracePeriodPresenter(context, this);
    }

    /**
     * Static, so it needs no instance; it forwards to AppTopPresenter.markStandardProfile and
     * touches none of the fields.
     */
    public static void clearCache3() {
        AppTopPresenter.markStandardProfile();
    }

    /**
     * Passes true to the grace-period check; whatever it reports comes back through the
     * GracePeriodView overrides in this class.
     */
    public void loadSettings() {
        settingModel.validate(true);
    }

    /**
     * The campaign popup request from the helper is shown on the view as the medication popup.
     */
    @Override public void showCampaignPopup() {
        view.showMedicationPopup();
    }

    /**
     * Clears the AppTop login flag that refreshItems sets and isLoaded reads.
     */
    public void reload() {
        detailModel.clearLoginFlagForAppTop();
    }

    public HomeSummary.CompletionTask getDetail() {
        return detailModel.getLastFocusedTask();
    }

    public boolean isLoaded() {
        return detailModel.isLoginFlagForAppTop();
    }

    /**
     * Passes true here, where ListPresenter.refreshFlag passes false; the count returns through
     * showNotificationCount.
     */
    public void setFlag() {
        imageModel.fetchNotificationCount(true);
    }

    /**
     * Relayed to view.onEnd; no popup method of the view is called.
     */
    @Override public void showCloverPopup() {
        view.onEnd();
    }

    public HomeSummary.CompletionTask getItem() {
        return detailModel.getPriorityTask();
    }

    /**
     * Starts a fetch of the session key rather than clearing a list; the key returns through
     * setRebornMagicSessionKey.
     */
    public void clearItems() {
        detailModel.fetchRebornMagicSessionKey();
    }

    public boolean isSaved() {
        return detailModel.isCampaignNoticeShown();
    }

    public boolean isEnabled2() {
        return detailModel.isLoading();
    }

    /** True when the stored account is flagged as insured. */
    public boolean isInsured() {
        return detailModel.isInsured();
    }

    public boolean isVisible2() {
        return detailModel.isGraceExpired2();
    }

    public String getTitle() {
        return detailModel.getRebornMagicTaskName();
    }

    /**
     * Marks the campaign notice as shown; isSaved reads that mark back.
     */
    public void refreshTitle() {
        detailModel.setCampaignNoticeShown();
    }

    public void refreshItems() {
        detailModel.setLoginFlagForAppTop();
    }

    @Override public void setAppTopData(HomeSummary data) {
        view.setAppTopData(data);
    }

    @Override public void showBanner(HomeSummary data) {
        view.showBanner(data);
    }

    @Override public void showTasks(HomeSummary data) {
        view.showTasks(data);
    }

    @Override public void setRebornMagicSessionKey(String key) {
        view.setRebornMagicSessionKey(key);
    }

    @Override public void showBannerUrl(String url) {
        view.showBannerUrl(url);
    }

    public void fetchAppTop(boolean launchApp) {
        detailModel.fetchAppTop(launchApp);
    }

    @Override public void showRetry() {
        view.showRetry();
    }

    @Override public void onImageReady(Object imageView, Bitmap bitmap) {
        view.onImageReady(imageView, bitmap);
    }

    /**
     * The Context is supplied per call instead of the one given to the constructor, and the list
     * comes straight from AppTopPresenter.
     */
    public List<CalorieData> loadContentItems(Context context) {
        return detailModel.loadContentItems(context);
    }

    @Override public void onLoadCleared(Object imageView) {
        view.onLoadCleared(imageView);
    }

    public void setPriorityTask(HomeSummary.CompletionTask task) {
        detailModel.setPriorityTask(task);
    }

    @Override public void showNotificationCount(int count) {
        view.showNotificationCount(count);
    }

    /**
     * Only the boolean is passed on, to view.setLoading; no dialog method of the view is called.
     */
    @Override public void showGraceExpiredDialog(boolean isLoading) {
        view.setLoading(isLoading);
    }

    @Override public void showGracePeriodDialog(boolean isExpired, int days) {
        view.showGraceDays(isExpired, days);
    }

    @Override public void showContractedSiteNotice() {
        view.showDefaultPopup();
    }

    /**
     * title, message and isCritical are dropped; the view gets only the argument-free showMessage.
     */
    @Override public void onContractChecked(String title, String message, boolean isCritical) {
        view.showMessage();
    }

    /**
     * ImageLoader was built with this presenter as its ImageLoadView, so the outcome reaches the
     * view through onImageReady or onLoadCleared.
     */
    public void load(Object imageView, String url) {
        listModel.load(imageView, url);
    }

    public void setLastFocusedTask(HomeSummary.CompletionTask task) {
        detailModel.setLastFocusedTask(task);
    }


}
