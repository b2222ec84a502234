/*
 * Base for a tab. Its constructor inflates the tab layout, binds the image and title views and
 * resolves the selected and unselected title colours once. Each time the tab is attached to a
 * window, it refreshes the image and title from the subclass. setSelected recolours the title.
 * Both overrides are final, so subclasses only supply the two resource ids.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public abstract class AbsTabView extends FrameLayout {

    ImageView mImageView;

    TextView mTitleView;

    private final int selectedColor;

    private final int unselectedColor;


    public AbsTabView(Context context) {
        super(context);
        View v = inflate(context, R.layout.organization_view_tab_layout, this);
        ButterKnife.bind(this, v);
        selectedColor = ContextCompat.getColor(context, R.color.LC0004);
        unselectedColor = ContextCompat.getColor(context, R.color.org_tab_not_selected);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        final int image = getImage();
        mImageView.setImageResource(image);

        final int title = getTitle();
        mTitleView.setText(title);

    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);

        final int color = selected ? selectedColor : unselectedColor;
        mTitleView.setTextColor(color);
    }


    /**
     * These are package-private, so only subclasses in this package can implement them. Both
     * return resource ids; the title id is a string resource passed to setText(int).
     */
    abstract int getImage();

    abstract int getTitle();
}
