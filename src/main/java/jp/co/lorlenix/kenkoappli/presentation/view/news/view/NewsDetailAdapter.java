/*
 * Turns one NewsDetailModel into a list of detail rows, namely title, date, content, one per link
 * and one per image, and shows each with a layout chosen by its view type. create is the only way
 * to build the adapter and decides which rows exist. Each NewsDetailItem carries the type, the
 * shared model and, for links and images, the index into the model's lists. onCreateViewHolder
 * inflates the matching layout as a NewsDetailElementView, and onBindViewHolder hands it the item.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsDetailActivity;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.Accessors;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ItemViewHolder> {

    /**
     * Keys are the view types 0 to 4 produced by create; each maps to the layout for that row
     * kind.
     */
    private static final SparseIntArray layoutByViewType = new SparseIntArray();

    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    static final class NewsDetailItem {

        private final int mViewType;
        private final NewsDetailModel mNewsDetailModel;
        /**
         * Position in getResultLinks or getResultImages for types 3 and 4; 0 for the other types.
         */
        private final int mIndex;

        public int getViewType() {
            return mViewType;
        }


        public int getIndex() {
            return mIndex;
        }

        public NewsDetailModel getModel() {
            return mNewsDetailModel;
        }
    }

    static {
        layoutByViewType.put(0, R.layout.news_layout_news_detail_title);
        layoutByViewType.put(1, R.layout.news_layout_news_detail_date);
        layoutByViewType.put(2, R.layout.news_layout_news_detail_content);
        layoutByViewType.put(3, R.layout.news_layout_news_detail_link);
        layoutByViewType.put(4, R.layout.news_layout_news_detail_image);
    }

    private final AbsNewsDetailActivity activity;

    private final boolean standard;

    private final List<NewsDetailItem> items;

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        NewsDetailItem item = items.get(position);
        NewsDetailElementView view = holder.getContainerView();
        view.setData(item);
        // Every row but the last gets a bottom separator; the last is cleared explicitly because a
        // recycled holder may still carry an earlier separator.
        if (position < getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.news_detail_bottom_separator_background);
        } else {
            view.setBackground(null);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout's root must be a NewsDetailElementView or this cast fails.
        NewsDetailElementView containerView = (NewsDetailElementView) LayoutInflater.from(parent.getContext()).inflate(layoutByViewType.get(viewType), parent, false);
        // Every element view gets the standard flag passed to create before it is bound.
        containerView.setStandard(standard);
        return new ItemViewHolder(containerView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: a model with a title and content but no date, two links and one image yields types
     * 0, 2, 3, 3, 4 with indices 0, 0, 0, 1, 0.
     */
    public static NewsDetailAdapter create(AbsNewsDetailActivity activity, boolean standard, NewsDetailModel model) {
        List<NewsDetailItem> items = new LinkedList<>();
        // Null or empty text fields get no row, so a model with no text and empty link and image
        // lists yields zero rows.
        if (!TextUtils.isEmpty(model.getTitle())) {
            items.add(new NewsDetailItem(0, model, 0));
        }
        if (!TextUtils.isEmpty(model.getPublishDate())) {
            items.add(new NewsDetailItem(1, model, 0));
        }
        if (!TextUtils.isEmpty(model.getContent())) {
            items.add(new NewsDetailItem(2, model, 0));
        }
        for (int i = 0, n = model.getResultLinks().size(); i < n; i++) {
            items.add(new NewsDetailItem(3, model, i));
        }
        for (int i = 0, n = model.getResultImages().size(); i < n; i++) {
            items.add(new NewsDetailItem(4, model, i));
        }
        return new NewsDetailAdapter(activity, standard, items);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Value
    @Accessors(prefix = "m")
    @EqualsAndHashCode(callSuper = false)
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        NewsDetailElementView mContainerView;

        private ItemViewHolder(NewsDetailElementView containerView) {
            super(containerView);
            mContainerView = containerView;
        }
    }

}
