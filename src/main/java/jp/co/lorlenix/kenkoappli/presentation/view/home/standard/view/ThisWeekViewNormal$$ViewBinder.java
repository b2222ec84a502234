/*
 * Binds the standard-UI this-week view with ButterKnife. bind returns a binding whose constructor
 * first runs the parent ThisWeekView binding through super, then finds the character image and the
 * steps-and-calorie area. Both lookups use findRequiredView, which throws if the id is missing
 * from the inflated layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class ThisWeekViewNormal$$ViewBinder extends ThisWeekView$$ViewBinder<ThisWeekViewNormal> {
    @Override
    public Unbinder bind(Finder finder, final ThisWeekViewNormal target, Object source) {
        return new ThisWeekViewNormalBinding(target, finder, source);
    }

    private static final class ThisWeekViewNormalBinding extends ThisWeekView$$ViewBinder.ThisWeekViewBinding<ThisWeekViewNormal> {

        ThisWeekViewNormalBinding(ThisWeekViewNormal target, Finder finder, Object source) {
            super(target, finder, source);

            target.mImageView = finder.findRequiredViewAsType(source, R.id.thisWeekNormalImage, "field 'mImageView'", ImageView.class);
            target.mStepsAndCalorieArea = finder.findRequiredView(source, R.id.stepsAndCalorieArea, "field 'mStepsAndCalorieArea'");
        }
    }
}
