/*
 * Binds the five views of a sub-content block into a ColumnSubContentDetailView and clears them
 * again on unbind. bind looks each view up by id in the given source and returns an unbinder that
 * holds the target until unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ColumnSubContentDetailView$$ViewBinder<T extends ColumnSubContentDetailView> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source)
    {
        return new ColumnSubContentDetailViewUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target between bind and unbind; null means the bindings were already cleared.
     */
    protected static class ColumnSubContentDetailViewUnbinder<T extends ColumnSubContentDetailView> implements Unbinder
    {
        protected T target;

        protected ColumnSubContentDetailViewUnbinder( T target, Finder finder, Object source )
        {
            this.target = target;

            // The title frame is looked up as a FrameLayout; a missing id or a view of another
            // type makes findRequiredViewAsType fail, naming the quoted field.
            target.subContentTitleLayout = finder.findRequiredViewAsType(
                    source,
                    R.id.columnSubContentTitle,
                    "field 'subContentTitleLayout'",
                    FrameLayout.class
            );

            // Subtitle text inside that frame.
            target.txtSubContentTitle = finder.findRequiredViewAsType(
                    source,
                    R.id.txtSubContentTitle,
                    "field 'txtSubContentTitle'",
                    TextView.class
            );

            // Body text view.
            target.txtContent = finder.findRequiredViewAsType(
                    source,
                    R.id.txtContent,
                    "field 'txtContent'",
                    TextView.class
            );

            // Figure image view.
            target.subContentFigure = finder.findRequiredViewAsType(
                    source,
                    R.id.subContentFigure,
                    "field 'subContentFigure'",
                    ImageView.class
            );

            // Caption under the figure.
            target.subContentFigureDescription = finder.findRequiredViewAsType(
                    source,
                    R.id.subContentFigureDescription,
                    "field 'subContentFigureDescription'",
                    TextView.class
            );
        }

        @Override
        public void unbind() {
            // A second unbind throws, since the first sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.subContentTitleLayout = null;
            target.txtSubContentTitle = null;
            target.txtContent = null;
            target.subContentFigure = null;
            target.subContentFigureDescription = null;
            target = null;
        }
    }

}
