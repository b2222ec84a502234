/*
 * Formats the start and end log lines of a step recording subscription through AuthLog; the end
 * line also carries the status code as a decimal string.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;

public class LogMessages {
    public static String getStartMessage() {
        return AuthLog.formatLog("歩数蓄積要求開始");
    }

    public static String getEndMessage(int statusCode) {
        return AuthLog.formatLogWithDetail("歩数蓄積要求終了", Integer.toString(statusCode));
    }
}
