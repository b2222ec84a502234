/*
 * Static instanceof checks that class an activity as a home, home-tab, organization or menu
 * screen. The sets overlap: a HomeActivity passes the home, home-tab and menu checks at once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.MenuActivity;

/**
 * Tells which kind of home or menu screen a screen is, for the popups that only some screens show.
 */
final class ScreenRegistry {

    private ScreenRegistry() {
    }

    static boolean isHomeScreen(final Activity activity) {
        // Matches only the standard home; premium and organization homes fail here.
        return activity instanceof HomeActivity;
    }

    /** Any of the standard, premium and organization home screens. */
    static boolean isHomeTabScreen(final Activity activity) {
        // Subclasses of these activities also match, and null matches none.
        return activity instanceof HomeActivity || activity instanceof ContractorHomeActivity
                || activity instanceof OrganizationTopActivity;
    }

    static boolean isOrganizationScreen(final Activity activity) {
        return activity instanceof OrganizationTopActivity;
    }

    static boolean isMenuScreen(final Activity activity) {
        // The standard home counts as a menu screen too.
        return activity instanceof HomeActivity || activity instanceof MenuActivity;
    }
}
