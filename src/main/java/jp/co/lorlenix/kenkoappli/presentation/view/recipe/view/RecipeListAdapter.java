package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.NumberUtils;

/**
 * レシピ一覧に使用する自作アダプター.
 *
 *
 */
public class RecipeListAdapter extends ArrayAdapter<RecipeListModel> {
    /**
     * thumbnails and thumbnailKeys are parallel lists: the bitmap for a key is at the same index.
     */
    private final LayoutInflater inflater;
    private final List<Bitmap> thumbnails;
    private final List<String> thumbnailKeys;

    public RecipeListAdapter(Context context, List<Bitmap> thumbnails, List<String> thumbnailKeys) {
        super(context, R.layout.recipe_layout_lcrecipe_list_item);
        inflater = LayoutInflater.from(context);
        this.thumbnails = thumbnails;
        this.thumbnailKeys = thumbnailKeys;
    }

    /**
     * 内部で使用するItemIdの定義.
     */
    @Override
    public long getItemId(int position) {
        // contentId must be a numeric string; otherwise parseLong throws.
        return Long.parseLong(getItem(position).getContentId());
    }

    /**
     * リストの各行に表示するViewを生成.
     *
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // 一度表示したViewをstoreViewに格納
        View storeView = convertView;
        ViewHolder holder;

        //自分で作ったview（xmlで作った画面）を使う
        if (storeView == null) {
            // Holder caches lookups so recycled rows skip findViewById.
            storeView = inflater.inflate(R.layout.recipe_layout_lcrecipe_list_item, parent, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) storeView.findViewById(R.id.recipe_list_title);
            holder.calorieView = (TextView) storeView.findViewById(R.id.recipe_list_calorie_int);
            holder.thumbnailView = (ImageView) storeView.findViewById(R.id.recipe_list_image_thumbnail);
            holder.unreadView = (ImageView) storeView.findViewById(R.id.recipe_list_image_unread);
            storeView.setTag(holder);
        } else {
            holder = (ViewHolder) storeView.getTag();
        }

        final RecipeListModel result = this.getItem(position); //リストの要素を取得するには「getItem」を使用する(position：行数）

        String title = result.getTitle();
        holder.titleView.setText(title);

        // With no calorie the previous text remains on a recycled row.
        if (result.getIntakeCalorie() != null) {
            // Caps the value at 99999, e.g. 123456 is shown as 99999.
            String calorie = NumberUtils.clampAndRound(result.getIntakeCalorie(), 99999, 5).toString();
            holder.calorieView.setText(calorie);
        }

        // Keys have the form "recipe_" + contentId, e.g. "recipe_42".
        String targetKey = "recipe_"
                + result.getContentId();
        if(thumbnailKeys.contains(targetKey)){
            int index = thumbnailKeys.indexOf(targetKey);
            final Bitmap thumbnail = thumbnails.get(index);
            holder.thumbnailView.setImageBitmap(thumbnail); //サムネイル画像
        } else {
            // サムネイルが無いのでデフォルト画像を設定
            holder.thumbnailView.setImageResource(R.color.recipe_lc_back); //サムネイル画像
        }

        if(result.getUnreadFlag()){
            holder.unreadView.setImageResource(R.drawable.lc_recipe_icon_new); //New画像
        }else{
            holder.unreadView.setImageResource(R.drawable.lc_recipe_icon_read); //Read画像
        }
        return storeView;
    }

    static class ViewHolder {
        TextView titleView;
        TextView calorieView;
        ImageView thumbnailView;
        ImageView unreadView;
    }
}
