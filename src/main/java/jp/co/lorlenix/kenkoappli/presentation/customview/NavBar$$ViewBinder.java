/*
 * Binds NavBar's views for ButterKnife: bind builds an unbinder that looks up the four bar views
 * in source, stores them in NavBar's package-private fields and attaches click listeners to the
 * two labels and the left image. unbind reverses all of this once, clearing fields and listeners;
 * a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NavBar$$ViewBinder implements ViewBinder<NavBar> {
    @Override
    public Unbinder bind(Finder finder, NavBar target, Object source) {
        return new NavBarUnbinder(target, finder, source);
    }

    static final class NavBarUnbinder implements Unbinder {
        private NavBar target;

        private View leftLabelView;
        private View rightLabelView;
        private View leftImageView;

        NavBarUnbinder(NavBar target, Finder finder, Object source) {
            this.target = target;

            /*
             *
             *
             * Field binding
             *
             */
            target.centerLabel = finder.findRequiredViewAsType(source, R.id.navbarCenterLabel, "field 'centerLabel'", TextView.class);

            View view;
            // [Field] R.id.navbarLeftLabel
            view = finder.findRequiredView(source, R.id.navbarLeftLabel, "field 'leftLabel' and method 'onLeftLabelClick'");
            finder.castView(view, R.id.navbarLeftLabel, "field 'leftLabel'");
            target.leftLabel = (TextView) view;
            leftLabelView = view;
            leftLabelView.setOnClickListener(new NavBarLeftLabelClickListener(this, target));

            // [Field] R.id.navbarRightLabel
            view = finder.findRequiredView(source, R.id.navbarRightLabel, "field 'rightLabel' and method 'onRightLabelClick'");
            finder.castView(view, R.id.navbarRightLabel, "field 'rightLabel'");
            target.rightLabel = (TextView) view;
            rightLabelView = view;
            rightLabelView.setOnClickListener(new NavBarRightLabelClickListener(this, target));

            // [Field] R.id.navbarLeftImage
            view = finder.findRequiredView(source, R.id.navbarLeftImage, "field 'leftImage' and method 'onLeftLabelClick'");
            finder.castView(view, R.id.navbarLeftImage, "field 'leftImage'");
            target.leftImage = (ImageView) view;
            leftImageView = view;
            // The description string for this view names onLeftLabelClick, the same method as the
            // left label's.
            leftImageView.setOnClickListener(new NavBarLeftLabelDuplicateClickListener(this, target));
        }

        @Override
        public void unbind() {
            // target doubles as the bound flag: null means unbind already ran, so a second call
            // fails at once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.centerLabel = null;
            target.leftLabel = null;
            target.rightLabel = null;
            target.leftImage = null;
            // Each listener is removed before its view reference is dropped, so the views stop
            // holding listeners that refer to this unbinder and target.
            leftLabelView.setOnClickListener(null);
            leftLabelView = null;
            rightLabelView.setOnClickListener(null);
            rightLabelView = null;
            leftImageView.setOnClickListener(null);
            leftImageView = null;
            target = null;
        }
    }
}
