/*
 * Base for screens that receive MainView results. DelegateView forwards the shared callbacks,
 * while each MainView method here, from header and footer to the CA002, CA104 and CA107 responses,
 * defaults to CoreDelegate.reportUnsupported. A subclass overrides just the results it handles,
 * and any other result reaches the screen as an unsupported report.
 */
package jp.co.lorlenix.kenkoappli.config2;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.code.ParamKey;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.presenter.MainView;

/**
 * MainView for a ProfileInfoPresenter: the common callbacks go to the DelegateCallback, and each
 * result a subclass does not override is reported as unsupported.
 */
public abstract class ResultCallbackBase extends DelegateView implements MainView {

    /**
     * Same object as DelegateView's private callback, needed for the reportUnsupported calls
     * below.
     */
    private final DelegateCallback callback;

    protected ResultCallbackBase(DelegateCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void showHeader() {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showFooter() {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showBanner() {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showLabels(Map<ParamKey, String> labels) {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showVersion(CA002Result versionModel) {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showProfile(CA104Result profile) {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showMember(CA107Result member) {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showEmpty() {
        // Also a default: a screen that treats an empty result specially must override showEmpty.
        CoreDelegate.reportUnsupported(callback);
    }
}
