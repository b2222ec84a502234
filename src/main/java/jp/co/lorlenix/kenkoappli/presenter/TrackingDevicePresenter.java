/*
 * Registers and reads the user's tracking device for a TrackingDeviceView. registerDevice runs
 * SubmitTask2 and, on success, records the device id in preferences before notifying the view.
 * loadTrackingDevice runs ProgressTask and maps the returned id to a WearableDevice. Both send
 * non-success responses to notifyApiFailure, and exceptions or task failures to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA119Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * トラッキングデバイス画面Presenter
 */
public final class TrackingDevicePresenter extends AccountPresenter {
    /**
     * 画面
     */
    private final TrackingDeviceView view;
    /**
     * コンストラクタ
     *
     * @param context Android Activity context
     * @param view    画面
     */
    public TrackingDevicePresenter(Context context, TrackingDeviceView view) {
        super(context, view);
        this.view = view;
    }
    /**
     * トラッキングデバイスを登録します。登録完了を onTrackingRegistered にて通知します。
     *
     * @param deviceId    ウェアラブル区分
     * @param forNewUser  true の場合はユーザープロファイルを破棄します
     */
    public void registerDevice(String deviceId, boolean forNewUser) {
        SubmitTask2 task = new SubmitTask2(this, deviceId);
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done((DoneCallback<CACommonResponse>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    // The id is saved only after a successful response and before the view is
                    // notified, so onTrackingRegistered can already read it.
                    prefs.putString("HEALTHY_TRACKING_DEVICE_ID", deviceId);
                    // When forNewUser is true, the shared UserProfileModel instance is also
                    // discarded before the view is notified.
                    if (forNewUser) {
                        UserProfileModel.clearInstance();
                    }
                    view.onTrackingRegistered();
                } else {
                    notifyApiFailure(view, result);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
    /**
     * 登録済みトラッキングデバイスを取得します。
     */
    public void loadTrackingDevice() {
        ProgressTask task = new ProgressTask(this);
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done((DoneCallback<CACommonResponse<CA119Result>>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    // WearableDevice.fromCode converts the CA119 tracking device id. Whatever it
                    // returns for a given code is passed to the view as is.
                    WearableDevice wearableDevice = WearableDevice.fromCode(result.getResult()
                            .getTrackingDeviceId());
                    view.showTrackingDevice(wearableDevice);
                } else {
                    notifyApiFailure(view, result);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

}
