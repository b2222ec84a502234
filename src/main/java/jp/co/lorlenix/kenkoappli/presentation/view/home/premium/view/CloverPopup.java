/*
 * Popup window holding the two count text views that CloverPopup$$ViewBinder fills.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.PopupWindow;
import android.widget.TextView;

final class CloverPopup extends PopupWindow {
    TextView mNumFourLeaves;
    TextView mNumThreeLeaves;
}
