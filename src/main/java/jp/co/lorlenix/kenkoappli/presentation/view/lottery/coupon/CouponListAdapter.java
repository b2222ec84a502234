/*
 * Binds coupon models to recycled list rows, showing each row's title, shop, stock label and two
 * images, and wires its select and detail buttons. getView fills a CouponViewHolder kept in each
 * row's tag, and the button listeners read that holder and the adapter's listener field when
 * clicked. Images come only from imageCache, which updateCachedImage fills after a download and
 * then redraws the list; until then rows show a placeholder drawable.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.coupon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.WeakHashMap;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.StockStatus;
import jp.co.lorlenix.kenkoappli.model.CouponModel;

/**
 *
 * クーポンリストアダプタクラス
 *
 */
public class CouponListAdapter extends ArrayAdapter<CouponModel> {

    private LayoutInflater inflater;

    private int layoutResId;

    /**
     * Read at click time by the click listener classes, so a listener set after rows are bound
     * still receives clicks; while null, clicks are ignored.
     */
    CouponActionListener listener;

    /**
     * Keyed by image reference string; because keys are weak, an entry may vanish once its key
     * string is no longer strongly referenced, and the row falls back to the placeholder.
     */
    private WeakHashMap<String, Bitmap> imageCache = new WeakHashMap<>();

    public CouponListAdapter(Context context, int resource, List<CouponModel> objects) {
        super(context, resource, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResId = resource;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup
            parent) {

        // Rows are recycled: a view built for one position is later rebound to another, so every
        // holder field below is reset on each call.
        final CouponViewHolder holder;
        if (convertView == null) {
            // inflate layout for item
            convertView = inflater.inflate(layoutResId, parent, false);

            // bind view
            holder = new CouponViewHolder();
            holder.titleView = convertView.findViewById(R.id.title);
            holder.shopNameView = convertView.findViewById(R.id.usefulShopNameValueLabel);
            holder.stockView = convertView.findViewById(R.id.stockValueLabel);
            holder.selectButton = convertView.findViewById(R.id.selectButton);
            holder.detailButton = convertView.findViewById(R.id.detailButton);
            holder.couponImageView = convertView.findViewById(R.id.couponImage);
            holder.shopImageView = convertView.findViewById(R.id.usefulShopImage);
            // set tag for adapter management
            convertView.setTag(holder);
        }
        else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        // レコードのデータ取得
        CouponModel couponModel = getItem(position);

        // Rewritten on every bind so the click listeners, which keep the holder rather than a
        // position, report the coupon now shown in this row.
        holder.couponId = couponModel.getCouponId();

        // タイトル
        holder.titleView.setText(couponModel.getTitle());

        // 利用店舗名
        holder.shopNameView.setText(couponModel.getUsefulShop());

        // 在庫状態
        StockStatus status = couponModel.getStockStatusType();
        holder.stockView.setText(getStockStatusLabel(status));

        // Both branches set enabled state and listener explicitly, since a recycled row may still
        // carry the state of an earlier coupon with a different stock status.
        if (StockStatus.OUT_OF_STOCK.equals(status)) {
            // 在庫なしの場合
            holder.selectButton.setEnabled(false);
            holder.detailButton.setEnabled(false);
            holder.selectButton.setOnClickListener(null);
            holder.detailButton.setOnClickListener(null);
        }
        else {
            holder.selectButton.setEnabled(true);
            holder.detailButton.setEnabled(true);
            holder.selectButton.setOnClickListener(new SelectClickListener(this, holder));
            holder.detailButton.setOnClickListener(new DetailClickListener(this, holder));
        }

        // クーポン画像

        if (imageCache.containsKey(couponModel.getCouponImage())) {
            // 事前にダウンロードした画像情報がある場合は設定
            holder.couponImageView.setImageBitmap(imageCache.get(couponModel.getCouponImage()));
        }
        else {
            // ダウンロードされていない場合はデフォルト画像を設定
            holder.couponImageView.setImageResource(R.drawable.parts_noimage);
        }

        // 店舗画像

        if (imageCache.containsKey(couponModel.getUsefulShopImage())) {
            // 事前にダウンロードした画像情報がある場合は設定
            holder.shopImageView.setImageBitmap(imageCache.get(couponModel.getUsefulShopImage()));
        }
        else {
            // ダウンロードされていない場合はデフォルト画像を設定
            holder.shopImageView.setImageResource(R.drawable.parts_noimage);
        }

        return convertView;
    }

    public void replaceItems(List<CouponModel> items) {
        // Clearing first makes this a replacement rather than an append; an empty list leaves the
        // adapter empty.
        clear();
        for (CouponModel item: items) {
            add(item);
        }
    }

    /**
     * The bitmap is cached only if some current item refers to the key as its coupon image or
     * shop image. The list is redrawn even when nothing was cached.
     */
    public void updateCachedImage(Object tag, Bitmap image) {
        // Matched by its string form against each item's coupon and shop image references; for
        // example, a tag equal to row 3's shop image stores the bitmap under that string and ends
        // the scan.
        String key = tag.toString();
        for (int i = 0; i < getCount(); i++) {
            CouponModel model = getItem(i);
            if (TextUtils.equals(model.getCouponImage(), key) ||
                    TextUtils.equals(model.getUsefulShopImage(), key)) {
                imageCache.put(key, image);
                // One entry is enough, because every row whose coupon or shop image uses this key
                // reads the same entry in getView.
                break;
            }
        }

        // Redraws so visible rows pick up the new bitmap through getView.
        notifyDataSetChanged();
    }

    public void setActionListener(CouponActionListener listener) {
        this.listener = listener;
    }

    /**
     * 在庫状態の文言を取得する。
     *
     * @param status 在庫状態
     * @return 在庫状態表示文言
     */
    private String getStockStatusLabel(StockStatus status){

        final Resources resources = getContext().getResources();

        // Maps each known status to its string resource; any other constant gets an empty label.
        switch (status) {
            case IN_STOCK:
                return resources.getString(R.string.lottery_coupon_list_stock_status_type_in_stock);
            case FEW_REMAINING:
                return resources.getString(R.string.lottery_coupon_list_stock_status_type_few_remaining);
            case OUT_OF_STOCK:
                return resources.getString(R.string.lottery_coupon_list_stock_status_type_out_of_stock);
            default:
                return "";
        }
    }


    public interface CouponActionListener {
        void onSelectClick(long couponId);
        void onDetailClick(long couponId);
    }

    /**
     * Holds the row's looked-up views plus the bound coupon id; created only in getView and stored
     * as the row's tag.
     */
    class CouponViewHolder {
        long couponId;
        TextView titleView;
        TextView shopNameView;
        TextView stockView;
        Button selectButton;
        Button detailButton;
        ImageView couponImageView;
        ImageView shopImageView;

        private CouponViewHolder() {}
    }
}
