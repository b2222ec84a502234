/*
 * Shows the organization terms page from the app's bundled assets in a full-screen dialog with no
 * title and with one of two footers. APPROVAL shows the approval footer, and any other type shows
 * the reading footer. The type arrives through newInstance's arguments, is read in onCreate and
 * written back in onSaveInstanceState, so onCreateDialog can choose the footer after recreation
 * too. The positive button notifies whichever of three known registration or profile activities
 * hosts it, then closes the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterAddInfoActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;

public class OrganizationTermsDialog extends DialogFragment {

    HealthyWebView webView;

    LinearLayout popupFooterApproval;

    LinearLayout popupFooterReading;

    private OrganizationTermsType type;

    public static OrganizationTermsDialog newInstance(OrganizationTermsType type) {

        Bundle args = new Bundle();
        args.putSerializable("DialogType", type);
        OrganizationTermsDialog dialog = new OrganizationTermsDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();

        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the window; the
            // transparent background leaves only the layout's own drawing visible.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    void onBackButton() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the arguments supply the type; after recreation the saved state does,
        // holding the value written by onSaveInstanceState.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            type = (OrganizationTermsType) savedInstanceState.getSerializable("DialogType");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_organization_terms);
        ButterKnife.bind(this, dialog);
        // type must already be set by onCreate, since switching on a null enum throws
        // NullPointerException.
        switch (type) {
            case APPROVAL:
                popupFooterApproval.setVisibility(View.VISIBLE);
                popupFooterReading.setVisibility(View.GONE);
                break;
            default:
                popupFooterApproval.setVisibility(View.GONE);
                popupFooterReading.setVisibility(View.VISIBLE);
                break;
        }
        webView.setCallback(new OrganizationTermsWebViewListener(this));

        // The page is read from the app's bundled assets folder rather than from the network.
        webView.loadUrl("file:///android_asset/agreement_organization.html");

        return dialog;
    }

    void onNegativeButton() {
        dismiss();
    }

    void onPositiveButton() {
        Activity activity = getActivity();
        // Only these three host activity types get onTermsApproved; with any other host the dialog
        // just closes.
        if (activity instanceof UserRegisterProfileActivity)
            ((UserRegisterProfileActivity) activity).onTermsApproved();
        else if (activity instanceof ProfileEditActivity)
            ((ProfileEditActivity) activity).onTermsApproved();
        else if (activity instanceof UserRegisterAddInfoActivity)
            ((UserRegisterAddInfoActivity) activity).onTermsApproved();
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DialogType", type);
    }

    public enum OrganizationTermsType {
        APPROVAL,
        READING
    }
}
