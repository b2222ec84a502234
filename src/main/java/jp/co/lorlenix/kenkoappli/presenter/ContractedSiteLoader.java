/*
 * Gets the URL of a contracted SSO site for a SiteUrlListener. loadSiteUrl uses a URL cached in
 * prefs under ContractedSiteUrl when one exists and otherwise fetches it with LoadSummaryAltTask.
 * loadContractedSite always fetches, with LoadSummaryTask, and hands over the whole SsoInfoModel.
 * Both fetch paths write the cache on success, so after either succeeds, loadSiteUrl skips the
 * request. API errors, exceptions while parsing and task failures are each passed to the listener
 * through the shared notify methods.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;

public final class ContractedSiteLoader extends AccountPresenter {

    /**
     * new Handler() binds to the looper of the thread that first loads this class, and posting
     * through it is what delays the cached callback.
     */
    private static final Handler handler = new Handler();
    private final SiteUrlListener listener;

    public ContractedSiteLoader(Context context, SiteUrlListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    /**
     * Reads the cached URL, or fetches it on a cache miss. A cached value is posted to the
     * listener, so the callback never runs inside this call.
     */
    public void loadSiteUrl() {
        // A cached URL is delivered without calling the API
        String siteUrl = prefs.getString("ContractedSiteUrl");
        if (siteUrl != null) {
            handler.post(() -> listener.onSiteUrl(siteUrl));
            return;
        }
        Promise request = new AndroidDeferredManager().when(new LoadSummaryAltTask(this));
        request.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The cast expects a CA150Result. Any other result type throws
                    // ClassCastException, which the catch below reports through notifyFailure.
                    CA150Result rawData = (CA150Result) response.getResult();
                    SsoInfoModel ssoInfo = new SsoInfoModel(rawData);
                    String url = ssoInfo.getUrl();
                    // The cache is written before the listener runs, so a listener that calls
                    // loadSiteUrl again gets the stored value.
                    prefs.putString("ContractedSiteUrl", url);
                    listener.onSiteUrl(url);
                } else {
                    notifyApiFailure(listener, response);
                }
            } catch (Exception e) {
                notifyFailure(listener, e);
            }
        });
        // Failures of the task itself, such as exceptions thrown in the background, arrive here
        // and not in the done callback.
        request.fail((FailCallback<Throwable>) e -> notifyFailure(listener, e));
    }

    public void loadContractedSite() {
        Promise request = new AndroidDeferredManager().when(new LoadSummaryTask(this));
        request.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA150Result rawData = (CA150Result) response.getResult();
                    SsoInfoModel ssoInfo = new SsoInfoModel(rawData);
                    String url = ssoInfo.getUrl();
                    prefs.putString("ContractedSiteUrl", url);
                    // This path gives the listener the full SsoInfoModel, while loadSiteUrl gives
                    // only its URL.
                    listener.onContractedSite(ssoInfo);
                } else {
                    notifyApiFailure(listener, response);
                }
            } catch (Exception e) {
                notifyFailure(listener, e);
            }
        });
        request.fail((FailCallback<Throwable>) e -> notifyFailure(listener, e));
    }

    public boolean getBiometricAutoExecution() {
        // Only a flag equal to Boolean.FALSE gives false, while null or TRUE both give true.
        return !Boolean.FALSE.equals(getBiometricAutoExecutionFlag());
    }
}
