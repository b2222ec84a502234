/*
 * Combines an organization contract check and a password check for one screen.
 * OrganizationPresenter reports through onContractChecked or onContractCheckFailed, and both end
 * in ReservationView.showResult. PasswordCheckPresenter reports through showPasswordChangeRequired
 * and navigateToTop. getHomeStatus reads the stored home status statically.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContractView2;
import jp.co.lorlenix.kenkoappli.presenter.OrganizationPresenter;
import jp.co.lorlenix.kenkoappli.presenter.PasswordCheckPresenter;
import jp.co.lorlenix.kenkoappli.presenter.PasswordView;

public final class ReservationPresenter extends CoreDelegate implements ContractView2, PasswordView {
    private final ReservationView view;
    private final OrganizationPresenter model;
    private final PasswordCheckPresenter reservationModel;

    public ReservationPresenter(Context context, ReservationView view) {
        super(context, view);
        this.view = view;
        this.model = new OrganizationPresenter(context, this);
        this.reservationModel = new PasswordCheckPresenter(context, this);
    }

    public static HomeStatusModel getHomeStatus() {
        return AccountPresenter.loadHomeStatus();
    }

    @Override public void showPasswordChangeRequired() {
        view.showPasswordExpired();
    }

    public void reload() {
        reservationModel.checkPassword();
    }

    /**
     * True when no password check is due, the negation of isPasswordCheckDue.
     */
    public boolean isReserved() {
        return !reservationModel.isPasswordCheckDue();
    }

    public boolean isCancelable() {
        return reservationModel.isCancelable();
    }

    @Override public void onContractChecked(boolean canDelete, CA158Result result) {
        // The raw CA158Result is wrapped in a SenryuDataModel before the view sees it.
        SenryuDataModel senryuData = new SenryuDataModel(result);
        view.showResult(canDelete, senryuData);
    }

    /**
     * On failure the view still gets showResult, with false and an empty SenryuDataModel, so one
     * view method handles both outcomes.
     */
    @Override public void onContractCheckFailed() {
        SenryuDataModel senryuData = new SenryuDataModel();
        view.showResult(false, senryuData);
    }

    /**
     * The flag goes to checkOrganization; nothing is stored here.
     */
    public void setEnabled(boolean enabled) {
        model.checkOrganization(enabled);
    }

    @Override public void navigateToTop() {
        view.onEmpty();
    }

}
