/*
 * Static holder for one MenuItem that lasts across the screens of the registration flow; each set
 * replaces the previous item, and null clears it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.lorlenix.kenkoappli.code.MenuItem;

/**
 * Holds the menu item left pending until the registration flow ends.
 */
final class PendingMenuHolder {

    private static MenuItem menuItem;

    private PendingMenuHolder() {
    }

    static void setMenuItem(final MenuItem item) {
        menuItem = item;
    }
}
