package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Generated-style binder for the related-content row holder; each id must exist in that row
 * layout.
 */
public class ColumnRelatedContentListAdapter$ViewHolder$$ViewBinder<T extends ColumnRelatedContentListAdapter.ViewHolder> implements i<T>
{
    @Override
    public Unbinder a(final f_2 finder, final T target, final Object source)
    {
        // Binding happens in the unbinder's constructor, so all three fields are set once this
        // returns.
        return new ColumnRelatedContentViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ColumnRelatedContentViewHolderUnbinder<T extends ColumnRelatedContentListAdapter.ViewHolder> implements Unbinder
    {
        protected T target;

        protected ColumnRelatedContentViewHolderUnbinder( T target, f_2 finder, Object source )
        {
            this.target = target;

            // Each lookup passes the field name so that a missing view can be reported.
            target.columnRelatedContentTitle = finder.b(
                    source,
                    R.id.columnRelatedContentTitle,
                    "field 'columnRelatedContentTitle'",
                    TextView.class
            );

            target.columnRelatedContentSource = finder.b(
                    source,
                    R.id.columnRelatedContentSource,
                    "field 'columnRelatedContentSource'",
                    TextView.class
            );

            target.columnRelatedContentThumbnail = finder.b(
                    source,
                    R.id.columnRelatedContentThumbnail,
                    "field 'columnRelatedContentThumbnail'",
                    ImageView.class
            );
        }
    }

}
