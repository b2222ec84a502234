package jp.co.lorlenix.kenkoappli.presenter.invitation;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.presenter.InvitationPresenter;
import jp.co.lorlenix.kenkoappli.presenter.QrCodePresenter;
import jp.co.lorlenix.kenkoappli.presenter.QrView;
import jp.co.lorlenix.kenkoappli.presenter.RefreshView;
import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.EntryRoute;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.InvitationType;
import jp.co.lorlenix.kenkoappli.config2.ListenerHelper;

import lombok.NonNull;

/**
 * Presenter of the invitation screen.
 * <p>
 * Delegates requests to {@link InvitationPresenter} and {@link QrCodePresenter}
 * and forwards their results to the {@link InvitationView}.
 * </p>
 */
public final class InvitationDetailPresenter extends ListenerHelper implements RefreshView, QrView {

    private final InvitationView view;
    private final InvitationPresenter invitationPresenter;
    private final QrCodePresenter qrCodePresenter;

    /**
     * Both helpers get this presenter as their callback target, so their results always pass
     * through here before reaching the view.
     */
    public InvitationDetailPresenter(Context context, InvitationView view) {
        super(context, view);
        this.view = view;

        invitationPresenter = new InvitationPresenter(context, this);
        qrCodePresenter = new QrCodePresenter(context, this);
    }

    /**
     * Decrypts the stored QR with no birthday, so the single QR read values are saved.
     */
    public void decryptQr() {
        qrCodePresenter.decryptQr(null);
    }

    public String getCode() {
        return invitationPresenter.getContractorWebInfo();
    }

    public boolean isRegistered() {
        return invitationPresenter.hasAuthorization();
    }

    /**
     * Clears the stored invitation code keys, runs CA116 to clear local data, and when that ends
     * (success or not) calls showRefreshed through onRefresh.
     */
    public void reload() {
        invitationPresenter.clearInvitationCodes();
    }

    /**
     * Cancelable exactly when a profile, a tracking device and a plan are set.
     */
    public boolean isCancelable() {
        return invitationPresenter.hasProfileDeviceAndPlan();
    }

    public IntroductionSource getIntroduceType() {
        return invitationPresenter.getIntroduceType();
    }

    public EntryRoute getSelectedPlan() {
        return invitationPresenter.getEntryRoute();
    }

    public void submitInvitation() {
        invitationPresenter.submit();
    }

    public void saveQrInfo(String encQr, DocumentType type) {
        qrCodePresenter.saveQrInfo(encQr, type);
    }

    @Override
    public void showQrError(String message) {
        view.showMessage(message);
    }

    /**
     * The code is saved as contractor web info; no check happens here, and any validation result
     * comes back through showValidationError or showSuccess.
     */
    public void validateCode(final String code) {
        invitationPresenter.saveContractorWebInfo(code);
    }

    public void saveCode(String url) {
        invitationPresenter.saveOrganizationId(url);
    }

    @Override
    public void showValidationError(String message) {
        // Validation errors are routed to showTitle, not showMessage, so the two error kinds stay
        // visually separate.
        view.showTitle(message);
    }

    @Override
    public void showSuccess() {

        view.showEmpty();
    }

    @Override
    public void onRefresh() {

        view.showRefreshed();
    }

    /**
     * The non-null type is enforced by the annotation; planId may be null and is passed on
     * unchanged.
     */
    public void inviteWithType(@NonNull InvitationType invitationType, String planId) {

        invitationPresenter.saveInvitationCode(invitationType, planId);
    }

    public AccountMigrationType getAccountMigrationType() {
        return invitationPresenter.loadQrSituation();
    }

    /** Drops the stored QR registration fields. */
    public void resetState() {
        invitationPresenter.clearSessionKeys();
    }

    /** Logs out when the registration was left incomplete; true when it did. */
    public boolean isLoginRequired() {
        return invitationPresenter.logoutIfRegistrationIncomplete();
    }

    public void checkInvitation(String code) {
        invitationPresenter.saveCampaignCode(code);
    }
}
