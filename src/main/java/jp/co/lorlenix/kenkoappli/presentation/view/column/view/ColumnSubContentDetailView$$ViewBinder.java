package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binder for the sub-content view; all five ids must exist in the sub-content layout.
 */
public class ColumnSubContentDetailView$$ViewBinder<T extends ColumnSubContentDetailView> implements i<T>
{
    @Override
    public Unbinder a(final f_2 finder, final T target, final Object source)
    {
        // All fields are assigned during construction of the returned unbinder.
        return new ColumnSubContentDetailViewUnbinder<>(target, finder, source);
    }

    protected static class ColumnSubContentDetailViewUnbinder<T extends ColumnSubContentDetailView> implements Unbinder
    {
        protected T target;

        protected ColumnSubContentDetailViewUnbinder( T target, f_2 finder, Object source )
        {
            this.target = target;

            // The title frame is the view that is hidden when there is no subtitle.
            target.subContentTitleLayout = finder.b(
                    source,
                    R.id.columnSubContentTitle,
                    "field 'subContentTitleLayout'",
                    FrameLayout.class
            );

            target.txtSubContentTitle = finder.b(
                    source,
                    R.id.txtSubContentTitle,
                    "field 'txtSubContentTitle'",
                    TextView.class
            );

            target.txtContent = finder.b(
                    source,
                    R.id.txtContent,
                    "field 'txtContent'",
                    TextView.class
            );

            target.subContentFigure = finder.b(
                    source,
                    R.id.subContentFigure,
                    "field 'subContentFigure'",
                    ImageView.class
            );

            target.subContentFigureDescription = finder.b(
                    source,
                    R.id.subContentFigureDescription,
                    "field 'subContentFigureDescription'",
                    TextView.class
            );
        }
    }

}
