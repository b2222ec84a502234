/*
 * Binds the title, source and thumbnail views of a related-content row into a
 * ColumnRelatedContentListAdapter.ViewHolder and clears them again on unbind. bind looks each view
 * up by id in the given source and returns an unbinder that keeps the target until unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class ColumnRelatedContentListAdapter$ViewHolder$$ViewBinder<T extends ColumnRelatedContentListAdapter.ViewHolder> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source)
    {
        return new ColumnRelatedContentViewHolderUnbinder<>(target, finder, source);
    }

    /**
     * A null target marks the bindings as already cleared.
     */
    protected static class ColumnRelatedContentViewHolderUnbinder<T extends ColumnRelatedContentListAdapter.ViewHolder> implements Unbinder
    {
        protected T target;

        protected ColumnRelatedContentViewHolderUnbinder( T target, Finder finder, Object source )
        {
            this.target = target;

            // findRequiredViewAsType fails when the id is absent from the source or the view is of
            // another type, naming the quoted field in the error.
            target.columnRelatedContentTitle = finder.findRequiredViewAsType(
                    source,
                    R.id.columnRelatedContentTitle,
                    "field 'columnRelatedContentTitle'",
                    TextView.class
            );

            // Same required lookup for the source text.
            target.columnRelatedContentSource = finder.findRequiredViewAsType(
                    source,
                    R.id.columnRelatedContentSource,
                    "field 'columnRelatedContentSource'",
                    TextView.class
            );

            // Same required lookup for the thumbnail image.
            target.columnRelatedContentThumbnail = finder.findRequiredViewAsType(
                    source,
                    R.id.columnRelatedContentThumbnail,
                    "field 'columnRelatedContentThumbnail'",
                    ImageView.class
            );
        }

        @Override
        public void unbind() {
            // Calling unbind twice throws, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.columnRelatedContentTitle = null;
            target.columnRelatedContentSource = null;
            target.columnRelatedContentThumbnail = null;
            target = null;
        }
    }

}
