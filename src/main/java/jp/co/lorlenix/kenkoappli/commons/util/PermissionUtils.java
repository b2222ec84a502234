/*
 * Static helpers for Android runtime permissions. One checks whether this app holds every listed
 * permission; the other checks whether a request callback's result codes are all
 * PERMISSION_GRANTED.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 権限系処理によく使用する便利メソッドを集めた静的クラス
 */
public class PermissionUtils {

    /**
     * 権限チェック
     *
     * @param context     コンテキスト
     * @param permissions チェックするパーミッションの配列
     * @return 要求したパーミッションがすべて付与されている場合だけ{@code true}
     */
    public static boolean hasPermissions(
            final Context context,
            final String... permissions) {
        // マシュマロ以前はすべて黙示的に許可されている
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M, permissions are granted at install time, so no runtime check is
            // made.
            return true;
        }
        // Returns false at the first permission not granted. An empty list grants trivially and
        // returns true.
        for (String p : permissions) {
            if (PackageManager.PERMISSION_GRANTED != context.checkSelfPermission(p)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 許可結果の配列に含まれる全ての許可結果が許可の場合だけ{@code true}
     *
     * @param grantResults 許可結果の配列
     * @return 含まれる全ての許可結果が許可の場合だけ{@code true}
     */
    public static boolean allGranted(final int... grantResults) {
        // An empty array is rejected instead of counting as all granted, unlike hasPermissions,
        // which returns true for an empty list.
        if (grantResults.length == 0) {
            throw new IllegalArgumentException("no grantResults");
        }
        for (int r : grantResults) {
            if (PackageManager.PERMISSION_GRANTED != r) {
                return false;
            }
        }
        return true;
    }
}
