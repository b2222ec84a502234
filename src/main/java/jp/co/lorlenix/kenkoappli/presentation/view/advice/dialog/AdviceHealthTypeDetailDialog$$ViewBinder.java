/*
 * Binds the health-type detail dialog for ButterKnife. HealthTypeDetailBinder lets CloseBinder
 * wire the close view, then looks up eight required views by id, checks each against its expected
 * class and stores them in the dialog's package-visible fields. Finally it routes clicks on the
 * course-type view to onClickCourseType and clicks on the back image to onClickBack, which slide
 * the dialog between its two panels.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

public final class AdviceHealthTypeDetailDialog$$ViewBinder
        extends AdviceCommonDialog$$ViewBinder<AdviceHealthTypeDetailDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceHealthTypeDetailDialog target,
                         final Object source) {
        return new HealthTypeDetailBinder(target, finder, source);
    }

    static final class HealthTypeDetailBinder extends CloseBinder<AdviceHealthTypeDetailDialog> {
        private View courseTypeView;

        private View backView;

        HealthTypeDetailBinder(final AdviceHealthTypeDetailDialog target, final Finder finder, final Object source) {
            super(target, finder, source);

            View view;
            // findRequiredViewAsType fails with the quoted field name if the id is absent or the
            // view is not of the given class, so the layout must provide each of these views with
            // a matching type.
            view = finder.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
            target.containerLayout = (RelativeLayout) view;

            view = finder.findRequiredViewAsType(source, R.id.layout_main_healtytype, "field 'layoutMainHealthyType'", ScrollView.class);
            target.layoutMainHealthyType = (ScrollView) view;

            view = finder.findRequiredViewAsType(source, R.id.layout_other_healtytype, "field 'layoutOtherHealthyType'", LinearLayout.class);
            target.layoutOtherHealthyType = (LinearLayout) view;

            view = finder.findRequiredViewAsType(source, R.id.health_img, "field 'healthImg'", ImageView.class);
            target.healthImg = (ImageView) view;

            // The title must be declared in the layout as the project's ResizeTextView at
            // R.id.health_title_txt.
            view = finder.findRequiredViewAsType(source, R.id.health_title_txt, "field 'textTitle'", ResizeTextView.class);
            target.textTitle = (ResizeTextView) view;

            view = finder.findRequiredViewAsType(source, R.id.health_detail_txt, "field 'textDetail'", TextView.class);
            target.textDetail = (TextView) view;

            view = finder.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
            target.listView = (ListView) view;

            view = finder.findRequiredViewAsType(source, R.id.main, "field 'layoutMain'", FrameLayout.class);
            target.layoutMain = (FrameLayout) view;

            // These two views get only click listeners. They are kept in binder fields, not in the
            // dialog, so the dialog sees them only through its handler methods.
            view = finder.findRequiredView(source, R.id.set_course_type, "method 'onClickCourseType'");
            courseTypeView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View p0) {
                    target.onClickCourseType();
                }
            });

            view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
            backView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View p0) {
                    target.onClickBack();
                }
            });
        }
    }
}
