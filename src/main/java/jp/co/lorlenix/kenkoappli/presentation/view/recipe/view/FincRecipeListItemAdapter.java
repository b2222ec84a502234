/*
 * RecyclerView adapter for a list of recipes. It keeps the recipe list and a map of thumbnails
 * keyed by content id; addItems, clearItems and putThumbnail change these and then call
 * notifyDataSetChanged, so every visible row is bound again. onBindViewHolder resets a recycled
 * row and fills it from the recipe at that position, and a row click sends that recipe's content
 * id to the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.NumberUtils;

public class FincRecipeListItemAdapter extends RecyclerView.Adapter<FincRecipeListItemAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<RecipeListModel> recipes = new ArrayList<RecipeListModel>();
    /**
     * Thumbnails can arrive after their recipes, and a row whose id has no entry keeps the
     * placeholder color. clearItems empties only the recipe list, so this map keeps its entries.
     */
    private HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();
    private ItemClickListener listener = null;

    // コンストラクタ
    public FincRecipeListItemAdapter(Context context, ItemClickListener listener) {
        super();
        inflater = LayoutInflater.from(context);
        this.setListener(listener);
    }

    /**
     * リスナーセット
     * @param listener リスナー
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * アイテムクリア
     */
    public void clearItems() {
        recipes.clear();
        this.notifyDataSetChanged();
    }

    /**
     * アイテムの取得
     * @return レシピ一覧
     */
    public ArrayList<RecipeListModel> getItems() {
        // Returns the backing list itself, so changes made through it are not followed by
        // notifyDataSetChanged.
        return recipes;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This content id keys the thumbnail lookup and is captured by the click lambda at the
        // end. The lambda reads the listener field only when the row is clicked.
        String id = recipes.get(position).getContentId();
        // Rows are recycled, so the reset must run first; without it, a recipe with a null title,
        // calorie, salt or thumbnail would show the previous recipe's values.
        this.resetViewHolder(holder);

        // レシピタイトル
        if (!this.isNull(recipes.get(position).getTitle())) {
            holder.recipeListTitle.setText(recipes.get(position).getTitle());
        }

        // 推定熱量
        if(!this.isNull(recipes.get(position).getIntakeCalorie())) {
            // The calorie goes through NumberUtils.clampAndRound with 99999 and 5, while salt
            // below is shown with a plain toString.
            String calorie = NumberUtils.clampAndRound( recipes.get(position).getIntakeCalorie(), 99999, 5).toString();
            holder.intakeCalorie.setText(calorie);
        }
        // 食塩相当量
        if(!this.isNull(recipes.get(position).getSalt())) {
            holder.salt.setText(recipes.get(position).getSalt().toString());
        }

        // サムネイル
        Bitmap bmp = thumbnails.get(id);

        if(!this.isNull(bmp)) {
            holder.thumbnailImage.setImageBitmap(bmp);
        }

        // 独自レシピマーク(独自データの場合のみ表示)
        Boolean original = recipes.get(position).getOriginalFlag();
        // The original-recipe mark shows only for an explicit true; null and false both hide it.
        if(this.isNull(original)) // nullなら非表示
        {
            holder.originalImage.setVisibility(View.GONE);
        }
        else
        {
            if(original)
            {
                holder.originalImage.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.originalImage.setVisibility(View.GONE);
            }
        }

        // 未読マーク(NEW)
        Boolean unread = recipes.get(position).getUnreadFlag();
        // Unlike the original flag, null here counts as true: a missing flag shows the new icon,
        // and only an explicit false shows the read icon.
        if(this.isNull(unread)) // nullなら未読扱い
        {
            holder.readImage.setImageResource(R.drawable.finc_recipe_icon_new);
        }
        else
        {
            if(unread)
            {
                holder.readImage.setImageResource(R.drawable.finc_recipe_icon_new);
            }
            else
            {
                holder.readImage.setImageResource(R.drawable.finc_recipe_icon_read);
            }
        }

        // リスナー
        holder.listItemView.setOnClickListener(view -> listener.onItemClick(id));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //インフレート
        View view = inflater.inflate(R.layout.recipe_layout_fincrecipe_list_item, parent, false);

        return new ViewHolder(view);
    }
    /**
     * ViewHolderのリセット
     * @param holder View Holder
     */
    private void resetViewHolder(ViewHolder holder)
    {
        holder.recipeListTitle.setText("");
        holder.thumbnailImage.setImageResource(R.color.recipe_finc_back);
        holder.intakeCalorie.setText("0");
        holder.salt.setText("0.0");
    }
    @Override
    public int getItemCount() {
        return recipes.size();
    }

    /**
     * アイテム追加
     */
    public void addItems(List<RecipeListModel> rcp){

        recipes.addAll(rcp);
        this.notifyDataSetChanged();
    }

    /**
     * サムネイル追加
     * @param key キー
     * @param bmp サムネイル画像
     */
    public void putThumbnail(String key, Bitmap bmp) {
        thumbnails.put(key, bmp);
        // A single new thumbnail rebinds every visible row, not only the row with that key.
        this.notifyDataSetChanged();
    }

    /**
     *
     * null判定
     * @return true null
     */
    private boolean isNull(Object o){
        return o == null;
    }

    /**
     * クリックリスナ　インタフェース
     */
    public interface ItemClickListener{
        void onItemClick(String contentId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout listItemView; // クリック処理
        TextView recipeListTitle; // タイトル
        TextView intakeCalorie; // 推定熱量
        TextView salt; // 食塩相当量
        ImageView thumbnailImage; // サムネイル
        ImageView readImage; // 未読マーク
        ImageView originalImage; // 独自レシピマーク

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
