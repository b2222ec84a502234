/*
 * Coordinates linking a wearable device. startScan hands authorization to a
 * MultiwareAuthPresenter, linkDevice registers the device code through a TrackingDevicePresenter,
 * and getScanResult reads the start screen from a StartPresenter. The auth and tracking loaders
 * take this object as their callback, and their outcomes are forwarded to the ResultView.
 * handleScanIntent is static, so it can forward a redirect Intent without a presenter instance.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.StartScreen;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.MultiwareAuthPresenter;
import jp.co.lorlenix.kenkoappli.presenter.MultiwareAuthView;
import jp.co.lorlenix.kenkoappli.presenter.StartPresenter;
import jp.co.lorlenix.kenkoappli.presenter.TrackingDevicePresenter;
import jp.co.lorlenix.kenkoappli.presenter.TrackingDeviceView;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public final class DeviceLinkPresenter extends CoreDelegate
        implements MultiwareAuthView, TrackingDeviceView {

    private final ResultView view;
    private final MultiwareAuthPresenter linkRepository;
    private final TrackingDevicePresenter loginRepository;
    private final StartPresenter scanRepository;

    public DeviceLinkPresenter(Context context, ResultView view) {
        super(context, view);
        this.view = view;
        this.linkRepository = new MultiwareAuthPresenter(context, this);
        this.loginRepository = new TrackingDevicePresenter(context, this);
        this.scanRepository = new StartPresenter(context, this);
    }

    public StartScreen getScanResult() {
        return scanRepository.getStartScreen();
    }

    public static void handleScanIntent(Intent intent) {
        MultiwareAuthPresenter.handleRedirect(intent);
    }

    public void linkDevice(WearableDevice device, boolean update) {
        // A null device sends a null code rather than throwing here, which leaves the null case to
        // registerDevice.
        loginRepository.registerDevice(device != null ? device.getCode() : null, update);
    }

    public void startScan(Activity activity, WearableDevice device, EntryPoint entryPoint) {
        linkRepository.authorize(activity, device, entryPoint);
    }

    @Override
    public void onTrackingRegistered() {
        view.showResultSuccess();
    }

    @Override
    public void showTrackingDevice(WearableDevice device) {
        // A device read is not expected on this screen, so it goes to reportUnsupported instead of
        // the view.
        reportUnsupported(view);
    }

    @Override
    public void onAuthorized() {
        view.showResultClosed();
    }

    @Override
    public void onAuthorizeError(Result.Status status) {
        // The library status is passed through unchanged, so the view can react to each status
        // value itself.
        view.showResultStatus(status);
    }
}
