/*
 * Feeds a RecyclerView with a month calendar made of header rows and day cells, taken from a list
 * of CalendarItem. getItemViewType returns a layout id as the view type, onCreateViewHolder
 * inflates that layout into a header or day holder, and onBindViewHolder lets the holder's own
 * bind cast the item and fill its views. Day cells draw thumbnails from a shared bitmap cache
 * keyed by recipe id and report taps through the listener passed to the constructor. putThumbnail
 * fills the cache and redraws everything, while applyDayText attaches a recipe id to the nth
 * effective day.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.recipe.CalendarItem;

public class TanitaRecipeListCalendarAdapter extends RecyclerView.Adapter<TanitaRecipeListCalendarAdapter.CalenderBaseViewHolder> {

    /**
     * Holds the rows in display order. setItems replaces it with the caller's own list object, so
     * a later clearItems empties that same list.
     */
    private List<CalendarItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Bitmaps keyed by recipe id. A day whose id has no entry gets a null bitmap, which clears its
     * image.
     */
    private HashMap<String, Bitmap> thumbnailCache = new HashMap<>();
    private OnDaySelectedListener listener = null;

    public interface OnDaySelectedListener {
        void onDaySelected(final String contentId);
    }

    // 保持データのみクリアする
    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh before the new items
     * appear.
     */
    public void setItems(List<CalendarItem> items) {
        this.items = items;
    }

    abstract class CalenderBaseViewHolder extends RecyclerView.ViewHolder {

        CalenderBaseViewHolder(View view) {
            super(view);
        }

        public abstract void bind(CalendarItem calendarItem);
    }

    class CalenderHeaderViewHolder extends CalenderBaseViewHolder {

        TextView headerLabel;

        CalenderHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(CalendarItem calendarItem) {
            // The cast relies on getItemViewType having sent only Header items to this holder
            // type.
            CalendarItem.Header item = (CalendarItem.Header)calendarItem;
            headerLabel.setText(item.getText());
        }
    }

    class CalenderDayViewHolder extends CalenderBaseViewHolder {

        RelativeLayout itemLayout;

        ImageView thumbnailImage;

        LinearLayout backbroundLayout;

        LinearLayout dateTextBackView;

        TextView dateTextView;

        CalenderDayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(CalendarItem calendarItem) {
            CalendarItem.Day item = (CalendarItem.Day)calendarItem;
            String day = item.getDay();

            // An empty day string gives a blank cell: only the background layout stays visible and
            // the date text is cleared.
            if (day.isEmpty()) {
                backbroundLayout.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                dateTextBackView.setVisibility(View.GONE);
                dateTextView.setText("");
            } else {
                final String contentId = item.getRecipeId();
                Bitmap bitmap = thumbnailCache.get(contentId);

                // Holders are recycled, so both branches below reset the image and the click
                // listener; otherwise a previous day's values would show.
                thumbnailImage.setVisibility(View.VISIBLE);
                // Days without a recipe id show no image and have no click listener.
                if (contentId != null) {
                    thumbnailImage.setImageBitmap(bitmap);
                    thumbnailImage.setOnClickListener(v -> listener.onDaySelected(contentId));
                } else {
                    thumbnailImage.setImageBitmap(null);
                    thumbnailImage.setOnClickListener(null);
                }
                backbroundLayout.setVisibility(View.GONE);
                dateTextBackView.setVisibility(View.VISIBLE);
                itemLayout.setBackgroundColor(Color.WHITE);
                dateTextView.setText(day);
            }
        }
    }

    public TanitaRecipeListCalendarAdapter(Context context, OnDaySelectedListener listener) {
        inflater = LayoutInflater.from(context);
        this.setListener(listener);
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the layout resource id lets onCreateViewHolder inflate by view type without a
        // separate mapping. Any item that is not a Header counts as a day.
        if (this.items.get(position) instanceof CalendarItem.Header) {

            return R.layout.recipe_layout_tanitarecipe_calendar_monthly_header_item;
        }

        return R.layout.recipe_layout_tanitarecipe_calendar_monthly_item;
    }

    @Override
    public CalenderBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == R.layout.recipe_layout_tanitarecipe_calendar_monthly_header_item) {

            return new TanitaRecipeListCalendarAdapter.CalenderHeaderViewHolder(
                    inflater.inflate(R.layout.recipe_layout_tanitarecipe_calendar_monthly_header_item, parent, false));

        } else {

            return new TanitaRecipeListCalendarAdapter.CalenderDayViewHolder(
                    inflater.inflate(R.layout.recipe_layout_tanitarecipe_calendar_monthly_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(CalenderBaseViewHolder calenderBaseViewHolder, int i) {
        calenderBaseViewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public void putThumbnail(String contentId, Bitmap thumbnail) {
        this.thumbnailCache.put(contentId, thumbnail);
        this.notifyDataSetChanged();
    }

    /**
     * day counts from 1 over the items whose effectiveDay flag is set, in list order. With three
     * effective days, day 2 updates the second of them and day 4 is ignored, while day 0 gives
     * index -1 and get throws. Items with the flag must be Day instances or the cast throws.
     * Nothing is redrawn here; the new id shows on the next bind, such as after putThumbnail.
     */
    public void applyDayText(int day, final String contentId) {
        List<CalendarItem.Day> filted = new ArrayList<>();
        for (CalendarItem calendarItem : items) {
            if (calendarItem.effectiveDay) {
                filted.add((CalendarItem.Day)calendarItem);
            }
        }

        int index = day - 1;
        if (index < filted.size()) {
            filted.get(index).setRecipeId(contentId);
        }
    }
}
