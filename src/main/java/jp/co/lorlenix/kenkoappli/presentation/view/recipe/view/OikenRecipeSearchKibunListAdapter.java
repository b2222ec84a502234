/*
 * Backs a RecyclerView of mood items that the user removes by tapping. Items are stored by name in
 * kibunItems, while orderIndex maps each item's order value to its name. Because SparseArray keeps
 * its keys sorted, an item's index in orderIndex is its adapter position. Binding goes from
 * position to name through orderIndex and from name to item through kibunItems. Each removal, by
 * tap or by removeItem, drops the entry from orderIndex only and then reports the item to the
 * OnItemRemovedListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.support.v4.util.ArrayMap;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 気分アイテムを一覧表示するアダプター
 */
public class OikenRecipeSearchKibunListAdapter extends RecyclerView.Adapter<OikenRecipeSearchKibunListAdapter.ViewHolder> {

    /**
     * アダプターが接する親のコンテキスト
     */
    private Context context;

    /**
     * 気分アイテムリスト
     * key:データの表示名, value:気分アイテムオブジェクト
     */
    private ArrayMap<String, OikenRecipeSearchKibunItem> kibunItems = new ArrayMap<>();

    /**
     * 表示順序マップ
     * key:表示順, value:データの表示名
     */
    private SparseArray<String> orderIndex = new SparseArray<>();

    /**
     * アイテム削除時のイベントリスナー
     */
    private OnItemRemovedListener listener;

    /**
     * コンストラクタ
     *
     * @param context          親のコンテキスト
     * @param listener アイテム削除時のイベントリスナー
     */
    public OikenRecipeSearchKibunListAdapter(Context context, OnItemRemovedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * orderIndexを再構築します。
     */
    public void rebuildOrder() {
        // Built from kibunItems alone, so entries that were removed from orderIndex come back.
        // Items that share an order value collapse to one entry, the last one iterated.
        orderIndex.clear();
        for (OikenRecipeSearchKibunItem item : kibunItems.values()) {
            orderIndex.put(item.getOrder(), item.getName());
        }
    }

    /**
     * 気分アイテムをアダプタに追加します。
     *
     * @param kibunItem 追加する気分アイテム
     */
    public void addItem(OikenRecipeSearchKibunItem kibunItem) {
        // Only orderIndex changes; onBindViewHolder still looks the name up in kibunItems, so an
        // item with that name must also have been given to setItems.
        orderIndex.put(kibunItem.getOrder(), kibunItem.getName());
    }

    /**
     * 気分アイテムを一括で設定します。
     *
     * @param kibunList 気分リスト
     */
    public void setItems(List<OikenRecipeSearchKibunItem> kibunList) {
        kibunItems.clear();
        if (kibunList != null) {
            for (int i = 0; i < kibunList.size(); i++) {
                final OikenRecipeSearchKibunItem item = kibunList.get(i);
                // An item with the same name replaces an earlier one; a null list leaves the
                // adapter empty.
                kibunItems.put(item.getName(), item);
            }
        }
        rebuildOrder();
    }

    /**
     * 気分アイテムをリストから削除します。
     *
     * @param kibunItem 削除するアイテム
     */
    public void removeItem(OikenRecipeSearchKibunItem kibunItem) {
        // アダプタ上の順番からItemポジションを取得
        int targetIndex = orderIndex.indexOfKey(kibunItem.getOrder());
        // Example: with orders 10, 20 and 30, removing the item with order 20 finds index 1 and
        // removes that row; an order that is not present gives a negative index and nothing
        // happens, the listener included.
        if (targetIndex >= 0) {
            orderIndex.remove(kibunItem.getOrder());
            notifyItemRemoved(targetIndex);
            if (listener != null) {
                listener.onItemRemoved(kibunItem);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Positions run through orderIndex in ascending order of the order values.
        String targetName = orderIndex.valueAt(position);
        OikenRecipeSearchKibunItem kibunItem = kibunItems.get(targetName);

        // ItemにOnClickListenerを設定すると、イベントリスナーではview.getTag()でitemを取得しています。
        holder.itemView.setTag(kibunItem);
        holder.itemNameText.setText(kibunItem.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View targetView =
                LayoutInflater.from(context)
                        .inflate(
                                R.layout.recipe_layout_oiken_recipe_search_kibun_list_item,
                                parent, false);
        return new ViewHolder(targetView);
    }

    @Override
    public int getItemCount() {
        return orderIndex.size();
    }

    /**
     * ViewHolderクラス
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 気分アイテムの表示名称
         */
        TextView itemNameText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                if (v.getTag() instanceof OikenRecipeSearchKibunItem) {
                    // Recycleviewからアイテムを削除します。
                    int position = getAdapterPosition();
                    // NO_POSITION occurs while the holder is being removed or before a pending
                    // layout; no entry can be matched then, so the tap is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    orderIndex.removeAt(position);
                    // The whole list is refreshed here, unlike removeItem, which notifies only the
                    // removed row.
                    OikenRecipeSearchKibunListAdapter.this.notifyDataSetChanged();
                    if (listener != null){
                        listener.onItemRemoved((OikenRecipeSearchKibunItem) v.getTag());
                    }
                }
            });
        }
    }

    /**
     * 気分アイテムが削除された時に送信されるイベントのインタフェースです。
     */
    public interface OnItemRemovedListener {
        void onItemRemoved(OikenRecipeSearchKibunItem item);
    }

}
