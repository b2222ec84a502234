/*
 * Connects a home screen to the presenter-layer HomePresenter, an ImageLoader and a
 * GracePeriodPresenter, each created with this object as its callback. Screen calls are forwarded
 * to one helper. Results come back through the HomeView2, ImageLoadView and GracePeriodView
 * overrides and are passed on to the HomeView. Two responses are turned into model objects first:
 * a CA176Result becomes a NotificationModel and a CA178Result becomes a PointInformation. The
 * static methods reach the presenter-layer class directly and need no instance.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.AffiliationType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.PointInformation;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodPresenter;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodView;
import jp.co.lorlenix.kenkoappli.presenter.HomeView2;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;

public final class HomePresenter extends CoreDelegate implements HomeView2, ImageLoadView, GracePeriodView {
    private final HomeView view;
    /**
     * Written with its full package name because it has the same simple name as this class.
     */
    private final jp.co.lorlenix.kenkoappli.presenter.HomePresenter model;
    private final ImageLoader eventModel;
    private final GracePeriodPresenter settingModel;

    public HomePresenter(Context context, HomeView view) {
        super(context, view);
        this.view = view;
        this.model = new jp.co.lorlenix.kenkoappli.presenter.HomePresenter(context, this);
        this.eventModel = new ImageLoader(context, this);
        this.settingModel = new GracePeriodPresenter(context, this);
    }

    /**
     * Static forwarders: each calls the matching static method of the presenter-layer
     * HomePresenter and reads no field of this class.
     */
    public static void clearOrganizationService() {
        jp.co.lorlenix.kenkoappli.presenter.HomePresenter.clearOrganizationService();
    }

    public static OrganizationTopModel getOrganizationTop() {
        return jp.co.lorlenix.kenkoappli.presenter.HomePresenter.findOrganizationTop();
    }

    public static StretchVideoInfo getStretchVideoInfo() {
        return jp.co.lorlenix.kenkoappli.presenter.HomePresenter.getStretchVideoInfo();
    }

    public static List<StepCalorieModel> getStepHistory(int number) {
        return jp.co.lorlenix.kenkoappli.presenter.HomePresenter.getStepHistory(number);
    }

    @Override public void showOrgInfo() {
        view.onOrgInfoLoaded();
    }

    /** Drops the cached organization data, as when the organization service ends. */
    public void reset() {
        clearOrganizationCache();
    }

    public void loadOrganizationValidity() {
        model.loadOrganizationValidity();
    }

    /**
     * Reads the code that saveOrgManageCode stores through the same model.
     */
    public String getCachedOrgManageCode() {
        return model.getCachedOrgManageCode();
    }

    public void loadNotification() {
        model.loadNotification();
    }

    public void loadOrgInfo() {
        model.loadOrgInfo();
    }

    public void loadPoints() {
        model.loadPoints();
    }

    public void loadStretchVideoInfo() {
        model.loadStretchVideoInfo();
    }

    public void saveFrontPageDisplayDate() {
        model.saveFrontPageDisplayDate();
    }

    @Override public void showOrganizationValidity(boolean valid) {
        view.showOrganizationValidity(valid);
    }

    /**
     * The showProgress flag is passed through unchanged; results return through the
     * GracePeriodView overrides below.
     */
    public void validate(boolean showProgress) {
        settingModel.validate(showProgress);
    }


    @Override public void showRetry() {
        view.showRetry();
    }

    @Override public void onLoadCleared(Object imageView) {
        view.onLoadCleared(imageView);
    }

    @Override public void onImageReady(Object imageView, Bitmap bitmap) {
        view.onImageReady(imageView, bitmap);
    }

    @Override public void showContractedSiteNotice() {
        view.showContractedSiteAccountDialog();
    }

    /**
     * Unlike DetailPresenter, all three values reach the view unchanged.
     */
    @Override public void onContractChecked(String title, String message, boolean isCritical) {
        view.showValidationMessage(title, message, isCritical);
    }

    /**
     * Only the boolean is passed on, to view.setLoading.
     */
    @Override public void showGraceExpiredDialog(boolean isLoading) {
        view.setLoading(isLoading);
    }

    @Override public void showGracePeriodDialog(boolean isExpired, int days) {
        view.showGraceDays(isExpired, days);
    }

    public void load(Object imageView, String url) {
        eventModel.load(imageView, url);
    }

    /**
     * Goes to the same ImageLoader that load uses.
     */
    public void evict(String url) {
        eventModel.evict(url);
    }

    public void saveOrgManageCode(String manageCode) {
        model.saveOrgManageCode(manageCode);
    }

    public void loadContent(long contentId) {
        model.loadContent(contentId);
    }

    public boolean shouldShowFrontPage(AffiliationType type) {
        return model.shouldShowFrontPage(type);
    }

    @Override public void showProfile(StretchVideoInfo profile) {
        view.showProfile(profile);
    }

    @Override public void showHomeContent(NewsDetailModel home) {
        view.showHomeContent(home);
    }

    /**
     * A null result is passed to the view as a null NotificationModel, so showNotification has to
     * accept null.
     */
    @Override public void showOrgManageCode(CA176Result result) {
        NotificationModel notification = result != null ? new NotificationModel(result) : null;
        view.showNotification(notification);
    }

    @Override public void showOrgDetails(CA178Result result) {
        // No null check here, unlike showOrgManageCode; the result goes to the PointInformation
        // constructor as received.
        PointInformation point = new PointInformation(result);
        view.showPointInformation(point);
    }


}
