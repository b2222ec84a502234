/*
 * Popup window whose message text view is filled by MascotPopup$$ViewBinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.graphics.Point;
import android.widget.PopupWindow;
import android.widget.TextView;

final class MascotPopup extends PopupWindow {
    private static final Point sharedPoint = new Point();

    TextView mMessageView;
}
