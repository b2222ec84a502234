/*
 * Backs a list screen of weekly step stamp cards and calories. It uses HealthHistoryPresenter for
 * the history, NotificationCountPresenter for the count and DataPresenter for server time, each
 * created with this object as its callback. Loads are started by the screen, and their results or
 * failures are relayed to ListView2, several under different method names. getToday and isLoaded
 * read stored account data through static AccountPresenter calls rather than the helpers.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ConfirmView;
import jp.co.lorlenix.kenkoappli.presenter.DataPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthHistoryPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthHistoryView;
import jp.co.lorlenix.kenkoappli.presenter.NotificationCountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.NotificationCountView;

public final class ListPresenter extends CoreDelegate implements HealthHistoryView, NotificationCountView, ConfirmView {
    private final ListView2 view;
    private final HealthHistoryPresenter model;
    private final NotificationCountPresenter vfModel;
    private final DataPresenter reModel;

    public ListPresenter(Context context, ListView2 view) {
        super(context, view);
        this.view = view;
        this.model = new HealthHistoryPresenter(context, this);
        this.vfModel = new NotificationCountPresenter(context, this);
        this.reModel = new DataPresenter(context, this);
    }

    /**
     * Returns the stored profile's birth date, not the current date, and null when
     * AccountPresenter has no profile stored.
     */
    public static Date getToday() {
        ProfileModel profile = AccountPresenter.loadProfile();
        if (profile != null) {
            return profile.getBirthDate();
        }
        return null;
    }

    /**
     * A failed step load is shown as the empty-steps state.
     */
    @Override public void onStepsLoadFailed() {
        view.showStepsEmpty();
    }

    @Override public void showError() {
        view.onEnd();
    }

    /**
     * Asks for the birth date, which returns as a String through showBirthDate and reaches the
     * view as showText.
     */
    public void reload() {
        model.loadBirthDate();
    }

    public void refreshFlag() {
        // Passes false, where DetailPresenter.setFlag passes true.
        vfModel.fetchNotificationCount(false);
    }

    public boolean isLoaded() {
        return AccountPresenter.isStandardPlan();
    }

    public boolean isEmpty() {
        return model.isFullDisneyMode();
    }

    public List<StampCardModel> getItems() {
        return model.getWeeklySteps();
    }

    /**
     * Starts a server-time request; nothing is held here to clear.
     */
    public void clearItems() {
        reModel.fetchServerTime();
    }

    @Override public void showEmpty() {
        view.onEmpty2();
    }

    @Override public void onCaloriesLoadFailed() {
        view.onTitle();
    }

    @Override public void showCalories(List<StampCardModel> cards) {
        view.showCalories(cards);
    }

    @Override public void showWeeks(List<StampCardModel> cards) {
        view.showWeeks(cards);
    }

    @Override public void showBirthDate(String date) {
        view.showText(date);
    }

    @Override public void showNotificationCount(int count) {
        view.showCount(count);
    }

    public void loadWeeklySteps(String date, String month) {
        model.loadSteps(date, month);
    }

    /**
     * The weekly cards are passed to the model together with the date and eventId.
     */
    public void loadCalories(String date, String eventId, List<StampCardModel> weeks) {
        model.loadCalories(date, eventId, weeks);
    }
}
