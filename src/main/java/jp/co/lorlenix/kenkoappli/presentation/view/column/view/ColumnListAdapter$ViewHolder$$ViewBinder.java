/*
 * Binds the three views of a column list row into a ColumnListAdapter.ViewHolder and clears them
 * again on unbind. bind looks each view up by id in the given source and returns an unbinder that
 * holds the target until unbind is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ColumnListAdapter$ViewHolder$$ViewBinder<T extends ColumnListAdapter.ViewHolder> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source)
    {
        return new ColumnListViewHolderUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target between bind and unbind; a null target marks the bindings as cleared.
     */
    protected static class ColumnListViewHolderUnbinder<T extends ColumnListAdapter.ViewHolder> implements Unbinder
    {
        protected T target;

        protected ColumnListViewHolderUnbinder( T target, Finder finder, Object source )
        {
            this.target = target;

            // findRequiredViewAsType fails when the id is missing from the source or the view has
            // another type; the quoted field name goes into that error.
            target.columnListItemTitleView = finder.findRequiredViewAsType(
                    source,
                    R.id.columnListTitle,
                    "field 'columnListItemTitleView'",
                    TextView.class
            );

            // Same required lookup for the thumbnail image.
            target.columnListItemThumbnailView = finder.findRequiredViewAsType(
                    source,
                    R.id.columnListImageThumbnail,
                    "field 'columnListItemThumbnailView'",
                    ImageView.class
            );

            // Same required lookup for the status icon.
            target.columnListItemStatusView = finder.findRequiredViewAsType(
                    source,
                    R.id.columnListImageStatus,
                    "field 'columnListItemStatusView'",
                    ImageView.class
            );
        }

        @Override
        public void unbind() {
            // A second unbind throws, since the first one sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.columnListItemTitleView = null;
            target.columnListItemThumbnailView = null;
            target.columnListItemStatusView = null;
            target = null;
        }
    }

}
