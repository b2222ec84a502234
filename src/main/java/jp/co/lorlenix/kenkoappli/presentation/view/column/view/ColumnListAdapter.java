/*
 * Supplies rows for the column list from ColumnListModel items, reusing row views through a
 * ViewHolder stored as the row's tag. Each row shows the title, a thumbnail found in two parallel
 * lists by the key "column_" plus the content id, and a status icon chosen from the new and unread
 * flags. Row ids are the content ids parsed as numbers, which the click handlers read back as
 * column ids.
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
import jp.co.lorlenix.kenkoappli.model.ColumnListModel;

public class ColumnListAdapter extends ArrayAdapter<ColumnListModel> {
    private final LayoutInflater inflater;
    /**
     * Parallel to thumbnailKeys: the bitmap at index i belongs to the key at index i; both lists
     * are held by reference, so later additions by the caller take effect on the next getView.
     */
    private final List<Bitmap> thumbnails;
    private final List<String> thumbnailKeys;

    public ColumnListAdapter(final Context context, final List<Bitmap> thumbnails, final List<String> thumbnailKeys)
    {
        // This constructor starts ArrayAdapter with an empty item list; items are added
        // afterwards.
        super(context, R.layout.column_layout_column_list_item);
        inflater = LayoutInflater.from(context);
        this.thumbnails = thumbnails;
        this.thumbnailKeys = thumbnailKeys;
    }

    @Override
    public long getItemId(final int position) {
        // The content id must be a decimal number within long range, e.g. "1234" gives 1234;
        // anything else makes parseLong throw NumberFormatException.
        return Long.parseLong(getItem(position).getContentId());
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup parent) {
        final ViewHolder holder;

        View rowView = view;

        // A row is inflated only when no recycled view is given; keeping the holder as the tag
        // lets recycled rows skip the view lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.column_layout_column_list_item, parent, false);

            holder = new ViewHolder(rowView);

            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        final ColumnListModel columnListModel = getItem(position);

        final String title = columnListModel.getTitle();
        // E.g. content id 42 gives the key "column_42".
        final String thumbnailKey = "column_" + columnListModel.getContentId();

        holder.columnListItemTitleView.setText(title);

        // With a matching key the bitmap at the same index is shown; without one a plain color is
        // set, so a recycled row never keeps an earlier bitmap.
        if (thumbnailKeys.contains(thumbnailKey)) {
            final int index = this.thumbnailKeys.indexOf(thumbnailKey);
            final Bitmap thumbnail = thumbnails.get(index);
            holder.columnListItemThumbnailView.setImageBitmap(thumbnail);
        } else {
            holder.columnListItemThumbnailView.setImageResource(R.color.recipe_lc_back);
        }

        final Boolean newColumnFlag = columnListModel.getNewColumnFlag();
        final Boolean unreadFlag = columnListModel.getUnreadFlag();
        // Both flags known: new and unread shows the new icon, read shows the read icon, unread
        // but not new hides the icon.
        if ((newColumnFlag != null) && (unreadFlag != null)) {
            if (newColumnFlag && unreadFlag) {
                holder.columnListItemStatusView.setImageResource(R.drawable.column_icon_new);
                holder.columnListItemStatusView.setVisibility(View.VISIBLE);
            } else if (!unreadFlag) {
                holder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
                holder.columnListItemStatusView.setVisibility(View.VISIBLE);
            } else {
                holder.columnListItemStatusView.setVisibility(View.GONE);
            }
        } else if (newColumnFlag != null) {
            holder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
            holder.columnListItemStatusView.setVisibility(View.VISIBLE);
        } else if (unreadFlag != null) {
            if (unreadFlag) {
                holder.columnListItemStatusView.setVisibility(View.GONE);
            } else {
                holder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
                holder.columnListItemStatusView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
            holder.columnListItemStatusView.setVisibility(View.VISIBLE);
        }

        return rowView;
    }

    /**
     * Fields are filled by ButterKnife through the generated ViewBinder, which writes them
     * directly, so they must stay package visible.
     */
    static class ViewHolder {
        TextView columnListItemTitleView;

        ImageView columnListItemThumbnailView;

        ImageView columnListItemStatusView;

        public ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
