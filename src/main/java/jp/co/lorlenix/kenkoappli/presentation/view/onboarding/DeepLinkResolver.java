/*
 * Turns an incoming URI into the DeepLinkHost it targets, or null when none matches. The
 * two-argument form treats non-NFL mode as deep-link mode and delegates to the three-argument
 * form. That form compares the URI authority, and the path where a path resource is set, against
 * each host's string resources.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;

/*
=================================================
【onboarding】
-------------------------------------------------
ディープリンク処理
=================================================
*/
enum DeepLinkResolver {
    ;

    private static final String TAG = DeepLinkResolver.class.getSimpleName();

    static DeepLinkHost resolve(final Context context, final Uri uri) {
        return resolve(context, uri, !NetworkUtil.isNflMode());
    }

    static DeepLinkHost resolve(
            final Context context,
            final Uri uri,
            final boolean isDeepLinkAvailable) {
        if (uri == null) {
            return null;
        }

        final String authority = uri.getAuthority();
        final String path = uri.getPath();

        // Declaration order breaks ties: the first available host whose authority and optional
        // path both match wins. A host whose path differs falls through to the later constants.
        for (final DeepLinkHost target : DeepLinkHost.values()) {
            if (isAvailable(target.getAvailability(), isDeepLinkAvailable)
                    && TextUtils.equals(context.getString(target.getHostRes()), authority)) {
                final Integer pathRes = target.getPathRes();
                if (pathRes == null) {
                    return target;
                } else if (TextUtils.equals(context.getString(pathRes), path)) {
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * DL_ONLY requires deep-link mode and NFL_ONLY requires its absence; BOTH passes either way.
     */
    private static boolean isAvailable(final DeepLinkHost.Availability availability, final boolean isDeepLinkAvailable) {
        return (availability != DeepLinkHost.Availability.DL_ONLY || isDeepLinkAvailable)
                && (availability != DeepLinkHost.Availability.NFL_ONLY || !isDeepLinkAvailable);
    }

}
