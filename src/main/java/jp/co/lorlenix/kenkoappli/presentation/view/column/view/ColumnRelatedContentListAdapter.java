/*
 * Supplies rows for a related-content list from ColumnResultRelatedContent items, each showing a
 * title, a source text and a thumbnail. The thumbnail key is the item's thumbnail string itself,
 * looked up in parallel key and bitmap lists. Row ids come from parsing getRelatedContentIds as a
 * number, and a recycled row keeps its ViewHolder as the tag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ColumnResultRelatedContent;

public class ColumnRelatedContentListAdapter extends ArrayAdapter<ColumnResultRelatedContent>
{
    private final LayoutInflater inflater;
    /**
     * Parallel to thumbnailKeys: the bitmap at index i belongs to the key at index i.
     */
    private final List<Bitmap> thumbnails;
    private final List<String> thumbnailKeys;

    public ColumnRelatedContentListAdapter(final Context context, final List<Bitmap> thumbnails,
                                           final List<String> thumbnailKeys)
    {
        // This constructor starts ArrayAdapter with an empty item list.
        super(context, R.layout.column_view_related_content);
        inflater = LayoutInflater.from(context);
        this.thumbnails = thumbnails;
        this.thumbnailKeys = thumbnailKeys;
    }

    @Override
    public long getItemId(final int position) {
        // getRelatedContentIds must hold a single decimal number in long range; any other text
        // makes parseLong throw NumberFormatException.
        return Long.parseLong(getItem(position).getRelatedContentIds());
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup parent) {
        final ViewHolder holder;

        View rowView = view;

        // A new row is inflated only when no recycled view is passed in.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.column_view_related_content, parent, false);

            holder = new ViewHolder(rowView);

            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        final ColumnResultRelatedContent resultRelatedContent = getItem(position);

        final String title = resultRelatedContent.getTitle();
        final String source = resultRelatedContent.getSource();
        final String thumbnail = resultRelatedContent.getThumbnail();

        holder.columnRelatedContentTitle.setText(title);
        holder.columnRelatedContentSource.setText(source);
        // The key is the thumbnail string as given; without a match a plain color is set, so a
        // recycled row drops its old bitmap.
        if (thumbnailKeys.contains(thumbnail)) {
            final int index = thumbnailKeys.indexOf(thumbnail);
            final Bitmap thumbnailBitmap = thumbnails.get(index);
            holder.columnRelatedContentThumbnail.setImageBitmap(thumbnailBitmap);
        } else {
            holder.columnRelatedContentThumbnail.setImageResource(R.color.recipe_lc_back);
        }

        return rowView;
    }

    /**
     * ButterKnife's generated ViewBinder writes these fields directly, so they stay package
     * visible.
     */
    static class ViewHolder {
        TextView columnRelatedContentTitle;

        TextView columnRelatedContentSource;

        ImageView columnRelatedContentThumbnail;

        public ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
