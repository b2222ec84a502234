/*
 * Base for menu cards: it inflates a shared frame, nests the subclass's own layout inside it,
 * binds the fields and shows the subclass's image. Subclasses supply getLayout and getImageResId.
 * Both run inside this constructor, before any subclass field initialisers, so they must return
 * values that do not depend on subclass state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public abstract class AbsMenuView extends FrameLayout {
    protected View mRootView;

    protected ImageView mImageView;

    protected ImageView mNewBadgeView;

    protected AbsMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final View view = FrameLayout.inflate(context, R.layout.organization_view_menu_common, this);
        mImageView = view.findViewById(R.id.orgMenuImageView);
        final ViewGroup childArea = view.findViewById(R.id.orgMenuChildLayoutArea);
        // The child layout is inflated before binding so the binder can also find the views that
        // live in it.
        FrameLayout.inflate(context, getLayout(), childArea);
        ButterKnife.bind(this, view);
        final int imageResId = getImageResId();
        mImageView.setImageResource(imageResId);
    }

    protected abstract int getLayout();


    protected abstract int getImageResId();
}
