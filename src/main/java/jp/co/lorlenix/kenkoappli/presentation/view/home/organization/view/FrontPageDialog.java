/*
 * A full-screen, transparent, title-less dialog that shows a front-page image and forwards its
 * events to the hosting OrganizationTopActivity. newInstance stores the model's file name in the
 * arguments. onCreateDialog builds the dialog, binds its views, restores that name and passes it
 * to the activity. When setBitmap receives an image, the dialog shows it and submits the name back
 * to the activity. The close and grant-list buttons both dismiss the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.BitmapTarget;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class FrontPageDialog extends BaseDialogFragment implements BitmapTarget {
    ImageView mImageView;

    private String fileName;

    /**
     * Only the file name is taken from the model, so the fragment keeps no reference to the model
     * itself.
     */
    public static BaseDialogFragment newInstance(final OrganizationTopModel orgTopInfo) {
        final Bundle args = new Bundle();
        args.putString("FileName", orgTopInfo.getFileName());
        final FrontPageDialog fragment = new FrontPageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setFullScreenLayout();
        makeBackgroundTransparent();

    }

    @Override
    public void reset() {
        // Resource 0 clears the current image.
        mImageView.setImageResource(0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the host to be an OrganizationTopActivity; any other host throws
        // ClassCastException.
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.organization_fragment_front_page_dialog);
        // Binding must follow setContentView, or the required views are not yet in the dialog.
        ButterKnife.bind(this, dialog);

        // Falls back to the arguments when there is no saved state or it lacks the name, so the
        // dialog reads the name from newInstance.
        if (savedInstanceState == null || !savedInstanceState.containsKey("FileName")) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("FileName");
            // fileName is null when the chosen bundle has no FileName entry.
            activity.showErrorWithMessage(this, fileName);
        }
        return dialog;
    }

    void onCloseClicked() {
        dismiss();
    }

    void onPointGrantListClicked() {
        dismiss();
        // The dialog is dismissed before the navigator opens the grant list.
        OrganizationTopNavigator.INSTANCE.openHealthyPointGrantList();
    }

    @Override
    public void setupContent() {
        final OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        // getActivity returns null once the fragment is detached, so the request is skipped in
        // that case.
        if (activity != null) {
            activity.requestPointInformation();
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
        final OrganizationTopActivity activity = (OrganizationTopActivity)getActivity();
        // The same detach check applies here: the bitmap is still shown, but no code is submitted
        // without an activity.
        if (activity != null) {
            activity.submitCode(fileName);
        }
    }
}
