package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.code.WearableDevice;

/**
 * トラッキングデバイス画面用のViewです。
 */
public interface TrackingDeviceView extends BaseView {
    /**
     * デバイス登録完了時に呼び出されます。
     */
    void onTrackingRegistered();
    /**
     * 登録済みのトラッキングデバイスを通知します。
     *
     * @param wearableDevice 登録済みのトラッキングデバイス
     */
    void showTrackingDevice(WearableDevice wearableDevice);
}
