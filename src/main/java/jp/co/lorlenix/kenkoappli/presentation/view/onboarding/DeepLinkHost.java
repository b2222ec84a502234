/*
 * Lists the deep-link hosts the onboarding flow recognises. Each constant ties a host string
 * resource and an optional path string resource to an Availability. The Availability says whether
 * the host matches in deep-link mode, in NFL mode, or in both. DeepLinkResolver walks these
 * constants in declaration order and returns the first match.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import jp.co.lorlenix.kenkoappli.R;

/*
=================================================
【onboarding】
-------------------------------------------------
ディープリンク処理
=================================================
*/
enum DeepLinkHost {
    QR_REGISTRATION(R.string.app_host_qr_registration, null, Availability.DL_ONLY),
    INVITATION(R.string.app_host_introduce, null, Availability.BOTH),
    CAMPAIGN(R.string.app_host_campaign, null, Availability.NFL_ONLY),
    ORGANIZATION(R.string.app_host_organization, null, Availability.DL_ONLY),
    CONTRACTOR_WEB(R.string.app_host_contractor_web, R.string.app_path_contractor_web, Availability.DL_ONLY);

    private final int hostRes;
    /**
     * Null means any path on the host matches. CONTRACTOR_WEB is the one constant that also
     * requires its path to match.
     */
    private final Integer pathRes;
    private final Availability availability;

    DeepLinkHost(final int hostRes, final Integer pathRes, final Availability availability) {
        this.hostRes = hostRes;
        this.pathRes = pathRes;
        this.availability = availability;
    }

    public int getHostRes() {
        return hostRes;
    }

    public Integer getPathRes() {
        return pathRes;
    }

    public Availability getAvailability() {
        return availability;
    }

    enum Availability {
        DL_ONLY, NFL_ONLY, BOTH
    }
}
