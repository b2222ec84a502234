/*
 * A menu card configured from XML attributes. It reads an image, title, message and link message
 * from its styleable and shows or hides the text views based on them. The base constructor has
 * already inflated and bound the views, so the fields are set when this constructor body runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;

public final class CommonMenuView extends AbsMenuView {

    TextView mTitleView;

    TextView mMessageView;

    TextView mLinkMessageView;

    public CommonMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonMenuView);
        // Values are read by index 0 to 3 of R.styleable.CommonMenuView. A missing image attribute
        // gives resource 0.
        final int imageResId = typedArray.getResourceId(0, 0);
        final String menuTitle = typedArray.getString(3);
        final String menuMessage = typedArray.getString(2);
        final String menuLinkMessage = typedArray.getString(1);
        typedArray.recycle();

        mImageView.setImageResource(imageResId);
        mTitleView.setText(menuTitle);
        // A null or empty message is hidden with GONE, so it takes no space; for example, a
        // message of "" collapses.
        if (TextUtils.isEmpty(menuMessage)) {
            mMessageView.setVisibility(GONE);
        } else {
            mMessageView.setVisibility(VISIBLE);
            mMessageView.setText(menuMessage);
        }
        // Only a null link message is hidden, and INVISIBLE keeps its space. An empty string is
        // still shown, as blank text.
        if (menuLinkMessage == null) {
            mLinkMessageView.setVisibility(INVISIBLE);
        } else {
            mLinkMessageView.setVisibility(VISIBLE);
            mLinkMessageView.setText(menuLinkMessage);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_common;
    }

    @Override
    protected int getImageResId() {
        // The base constructor sets this resource 0 first. The constructor above then replaces it
        // with the image from the attribute.
        return 0;
    }
}
