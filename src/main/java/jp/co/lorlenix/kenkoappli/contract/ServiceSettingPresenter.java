/*
 * Serves the service setting screen. Email checks and saves go to an EmailCheckPresenter, which
 * reports the check result back to this object as its EmailCheckView. The QR mail address is read
 * from appInfo, which comes from CoreDelegate.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.EmailCheckPresenter;
import jp.co.lorlenix.kenkoappli.presenter.EmailCheckView;

public final class ServiceSettingPresenter extends CoreDelegate implements EmailCheckView {

    private final ServiceSettingView view;
    private final EmailCheckPresenter settingRepository;

    public ServiceSettingPresenter(Context context, ServiceSettingView view) {
        super(context, view);
        this.view = view;
        this.settingRepository = new EmailCheckPresenter(context, this);
    }

    public void checkEmail(String key) {
        settingRepository.checkEmail(key);
    }

    public void saveMailAddress(String key) {
        settingRepository.saveMailAddress(key);
    }

    public String getQrMailAddress() {
        return appInfo.getQrMailAddress();
    }

    @Override
    public void onEmailChecked(boolean okForRegister) {
        // The register flag is passed to the view unchanged.
        view.onEmailChecked(okForRegister);
    }
}
