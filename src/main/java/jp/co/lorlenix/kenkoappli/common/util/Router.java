/*
 * Ignores both arguments of open, so calling it opens nothing and changes no state.
 */
package jp.co.lorlenix.kenkoappli.common.util;

import android.content.Context;

public class Router {

    /**
     * 何も行わない
     */
    public static void open(String url, Context context) {
    }

}
