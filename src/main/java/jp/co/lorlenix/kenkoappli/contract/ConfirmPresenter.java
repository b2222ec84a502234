package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ScreenView;
import jp.co.lorlenix.kenkoappli.presenter.SubmitPresenter;

/**
 * Presenter for confirmation. It maps the submit repository's ScreenView callbacks onto
 * ConfirmView.
 */
public final class ConfirmPresenter extends CoreDelegate implements ScreenView {

    private final ConfirmView view;
    private final SubmitPresenter confirmRepository;

    public ConfirmPresenter(Context context, ConfirmView view) {
        super(context, view);
        this.view = view;
        this.confirmRepository = new SubmitPresenter(context, this);
    }

    /**
     * The initial and the setting save send the same model. Only the boolean flag tells them apart.
     */
    public void saveInitialProfile(UserProfileModel model) {
        confirmRepository.submitData(model, true);
    }

    public void saveSettingProfile(UserProfileModel model) {
        confirmRepository.submitData(model, false);
    }

    /**
     * The loading callbacks carry the outcome: show for the setting save, hide for the initial one.
     */
    @Override
    public void showLoading() {
        view.onSettingProfileSaved();
    }

    @Override
    public void hideLoading() {
        view.onInitialProfileSaved();
    }
}
