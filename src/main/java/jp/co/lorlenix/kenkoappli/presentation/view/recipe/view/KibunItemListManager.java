/*
 * Keeps a map of mood items and a row of child views in a container in step. Each added item is
 * stored under its name and gets an inflated row, tagged with that name, with a name text and a
 * clear button. Clearing a row removes both the entry and the view and tells the listener; tapping
 * the name hands the listener the current entry for that name. clearItems empties both without
 * telling the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jp.co.lorlenix.kenkoappli.R;

public class KibunItemListManager {

    private Context context;
    private ViewGroup container;

    /**
     * Keyed by item name and insertion-ordered; adding an item whose name is already present
     * replaces the stored item but still appends another row.
     */
    private LinkedHashMap<String, OikenRecipeSearchKibunItem> items = new LinkedHashMap<>();
    private KibunItemListener listener;

    public interface KibunItemListener {
        void onItemClick(OikenRecipeSearchKibunItem item);
        void onItemRemove(OikenRecipeSearchKibunItem item);
    }

    KibunItemListManager(Context context, ViewGroup container){
        this.context = context;
        this.container = container;
    }

    public void addItem(OikenRecipeSearchKibunItem item) {
        items.put(item.getName(), item);
        container.addView(createItemView(item));
    }

    private View createItemView(OikenRecipeSearchKibunItem item){
        final View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.recipe_layout_oiken_recipe_search_condition_kibun_list_item,
                        container, false);
        itemView.setTag(item.getName());

        final View clearBtnView = itemView.findViewById(R.id.oiken_recipe_search_kibun_item_clear_view);
        clearBtnView.setOnClickListener(v -> {
            // The row finds its entry through the tag, so the listener gets whatever the map holds
            // now, or null if that name was already removed.
            String name = (String)itemView.getTag();
            OikenRecipeSearchKibunItem result = items.remove(name);
            container.removeView(itemView);
            if(listener != null){
                listener.onItemRemove(result);
            }
        });

        final TextView nameTextView = (TextView) itemView.findViewById(R.id.oiken_recipe_search_kibun_item_name_text);
        nameTextView.setText(item.getName());
        nameTextView.setOnClickListener(v ->{
            if(listener != null){
                String name = (String)itemView.getTag();
                listener.onItemClick(items.get(name));
            }
        });
        return itemView;
    }

    public void setListener(KibunItemListener listener) {
        this.listener = listener;
    }

    public void clearItems(){
        items.clear();
        container.removeAllViews();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns a new list in insertion order, so changes to it do not touch the stored map.
     */
    public ArrayList<OikenRecipeSearchKibunItem> getItems() {
        return new ArrayList<>(items.values());
    }
}
