/*
 * Shows a RecyclerView list of recipes whose rows change with the selected tab: search rows hide
 * rank and date, calendar rows show the publication day and weekday, and any other tab value shows
 * a numbered rank badge. Callers set the tab with setCurrentTab, append rows with addRecipes or
 * addRecipesDistinct, and supply bitmaps with putThumbnail, each of which redraws the whole list.
 * onBindViewHolder first resets a row's title, thumbnail and nutrient texts, then fills whichever
 * of these the model provides, and sends row taps to the listener with the content id. The date
 * formatter, calendar and last parsed date are shared by all rows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.NumberUtils;

public class TanitaRecipeListItemAdapter extends RecyclerView.Adapter<TanitaRecipeListItemAdapter.ViewHolder> {

    private final static String TAG = TanitaRecipeListItemAdapter.class.getName();
    private final String rankingTab = "RANKING";
    private final String calendarTab = "CALENDER";
    private final String searchTab = "SEARCH";

    /**
     * Starts empty, which matches no tab constant, so rows use the ranking layout until
     * setCurrentTab is called.
     */
    private String currentTab = "";
    private List<String> tabs  = new ArrayList<>();
    /**
     * Shared by all rows: bindDate overwrites it on each successful parse. A row with no
     * publication date, or one that fails to parse, shows the previous value, or the construction
     * time if nothing has been parsed yet.
     */
    private Date selectedDate;
    private Calendar calendar;
    SimpleDateFormat dateFormat;
    SimpleDateFormat dayFormat;
    /**
     * Keys follow Calendar.DAY_OF_WEEK, where 1 is SUNDAY and 7 is SATURDAY.
     */
    private Map<Integer, String> dayOfWeekNames;
    private LayoutInflater inflater;
    private ArrayList<RecipeListModel> recipes;
    private HashMap<String, Bitmap> thumbnailCache;
    private OnItemClickListener listener;

    public TanitaRecipeListItemAdapter(Context context, OnItemClickListener listener){
        tabs.add(rankingTab);
        tabs.add(calendarTab);
        tabs.add(searchTab);
        selectedDate = new Date();
        calendar = DateUtils.getCalendar();
        dayFormat    = new SimpleDateFormat("d");
        dateFormat   = new SimpleDateFormat("yyyy-MM-dd");
        dayOfWeekNames = new HashMap<>();
        dayOfWeekNames.put(1, "(日)");
        dayOfWeekNames.put(2, "(月)");
        dayOfWeekNames.put(3, "(火)");
        dayOfWeekNames.put(4, "(水)");
        dayOfWeekNames.put(5, "(木)");
        dayOfWeekNames.put(6, "(金)");
        dayOfWeekNames.put(7, "(土)");

        this.recipes = new ArrayList<>();
        this.thumbnailCache = new HashMap<>();
        this.listener = null;
        inflater = LayoutInflater.from(context);
        setListener(listener);
    }

    public String getCalendarTab() {
        return calendarTab;
    }

    public String getSearchTab() {
        return searchTab;
    }

    public void setCurrentTab(String currentTab) {
        this.currentTab = currentTab;
    }

    public void clearRecipes(){
        this.recipes.clear();
        notifyDataSetChanged();
    }

    public String getCurrentTab() {
        return currentTab;
    }

    /**
     * Returns the adapter's own list, so changes made through it skip notifyDataSetChanged.
     */
    public ArrayList<RecipeListModel> getRecipes() {
        return recipes;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout listItemView;

        CardView recipeLzistCardView;

        ImageView thumbnailImage;

        LinearLayout recipeListRankLinearLayout;

        LinearLayout recipeListDateLinearLayout;

        TextView recipeListRankText;

        TextView recipeListDateText;

        TextView recipeListDayOfWeekText;

        TextView recipeListTitle;

        TextView intakeCalorie;

        TextView salt;

        ImageView readImage;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions 0 to 2 each get their own badge drawable with white text. From position 3 on, for
     * example the row labelled 4位, every row shares the fourth drawable and the common text color.
     */
    private void applyRankStyle(ViewHolder viewHolder, int position) {
        switch (position) {
            case 0:
                viewHolder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_1);
                viewHolder.recipeListRankText.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
                break;
            case 1:
                viewHolder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_2);
                viewHolder.recipeListRankText.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
                break;
            case 2:
                viewHolder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_3);
                viewHolder.recipeListRankText.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
                break;
            default:
                viewHolder.recipeListRankLinearLayout.setBackgroundResource(R.drawable.tanita_recipe_ranking_4);
                viewHolder.recipeListRankText.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.common_text));
                break;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position){

        final  String contentId = recipes.get(position).getContentId();

        // The rank counts from 1: position 0 shows 1位.
        viewHolder.recipeListRankText.setText(String.format("%d", position + 1) + "位");

        // Resetting after the rank text but before the conditional fills stops a recycled row from
        // showing a previous recipe's title, image or nutrients when this recipe lacks them.
        this.resetHolder(viewHolder);

        if( this.getCurrentTab().equals(this.searchTab) ){
            // 日付、ランクを非表示にする
            viewHolder.recipeListRankLinearLayout.setVisibility(View.GONE);
            viewHolder.recipeListDateLinearLayout.setVisibility(View.GONE);
        }else if( this.getCurrentTab().equals(this.calendarTab) ){
            // ランクだけ非表示にする。背景も
            viewHolder.recipeListRankLinearLayout.setVisibility(View.GONE);
            bindDate(viewHolder, position);
        }else{
            // This branch also covers the initial empty tab and any unknown tab value.
            viewHolder.recipeListDateLinearLayout.setVisibility(View.GONE);
            this.applyRankStyle(viewHolder, position);
        }

        if(!this.isNull(this.recipes.get(position).getTitle())) {
            viewHolder.recipeListTitle.setText(recipes.get(position).getTitle());
        }
        if(!this.isNull((recipes.get(position).getIntakeCalorie()))) {
            String calStr = NumberUtils.clampAndRound(recipes.get(position).getIntakeCalorie(), 99999, 5).toString();
            viewHolder.intakeCalorie.setText(calStr);
        }
        if(!this.isNull((recipes.get(position).getSalt()))) {
            viewHolder.salt.setText(recipes.get(position).getSalt().toString());
        }
        // A missing bitmap leaves the placeholder set by resetHolder; putThumbnail later redraws
        // the row with the cached image.
        Bitmap bitmap = this.thumbnailCache.get(contentId);
        if(!this.isNull((bitmap))) {
            viewHolder.thumbnailImage.setImageBitmap(bitmap);
        }

        // 未読、既読フラグによる表示の切り替え
        Boolean unreadFlag = recipes.get(position).getUnreadFlag();
        // A null flag counts as unread and shows the new icon.
        if (this.isNull(unreadFlag)) {
            viewHolder.readImage.setImageResource(R.drawable.tanita_recipe_icon_new);
        } else if (unreadFlag) {
            viewHolder.readImage.setImageResource(R.drawable.tanita_recipe_icon_new);
        } else {
            viewHolder.readImage.setImageResource(R.drawable.tanita_recipe_icon_read);
        }

        // The lambda captures this row's contentId, so a recycled holder gets a fresh listener on
        // each bind.
        viewHolder.listItemView.setOnClickListener(v -> listener.onItemClick(contentId));
    }

    private void bindDate(ViewHolder viewHolder, int position) {
        if(!this.isNull((recipes.get(position).getPublicationDate()))) {
            try {
                selectedDate = dateFormat.parse(recipes.get(position).getPublicationDate());
            }catch (ParseException e) {
                Logger.log(TAG,"parse error.",e);
            }
        }

        // The "d" pattern prints the day of month without a leading zero, so a parsed day 05
        // becomes "5".
        String day = dayFormat.format(selectedDate);

        calendar.setTime(selectedDate);

        String dayOfWeek = "";
        // Works like a direct map lookup. If no key matches, dayOfWeek stays empty and an empty
        // label is set.
        for (int key: dayOfWeekNames.keySet()) {
            if (key == calendar.get(Calendar.DAY_OF_WEEK)) {
                dayOfWeek = dayOfWeekNames.get(key);
            }
        }

        if(!this.isNull(day)) {
            viewHolder.recipeListDateText.setText(day);
        }
        if(!this.isNull(dayOfWeek)) {
            viewHolder.recipeListDayOfWeekText.setText(dayOfWeek);
        }
    }

    @Override
    public int getItemCount(){

        return recipes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int arg){
        View view;

        view = inflater.inflate(R.layout.recipe_layout_tanitarecipe_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * Appends without checking for duplicates and redraws every row.
     */
    public void addRecipes(List<RecipeListModel> newRecipes) {
        this.recipes.addAll(newRecipes);
        this.notifyDataSetChanged();
    }

    /**
     * Removes duplicates only within newRecipes, keyed by publication date. A later item replaces
     * an earlier one with the same date but keeps the first item's position, so [A(d1), B(d2),
     * C(d1)] appends [C, B]. Rows already in the list are not compared, and items with a null date
     * collapse into one.
     */
    public void addRecipesDistinct(List<RecipeListModel> newRecipes) {

        Map<String, RecipeListModel> recipeMap = new LinkedHashMap<>();

        for(RecipeListModel item :newRecipes){
            recipeMap.put(item.getPublicationDate(),item);
        }

        this.recipes.addAll(recipeMap.values());

        this.notifyDataSetChanged();
    }


    /**
     * Cache entries are never removed here; putting the same id again replaces its bitmap.
     */
    public void putThumbnail(String contentId, Bitmap thumbnail) {
        this.thumbnailCache.put(contentId, thumbnail);

        this.notifyDataSetChanged();
    }

    /**
     * Placeholder values shown when the model lacks a field: an empty title, a background-color
     * thumbnail, calorie 0 and salt 0.0.
     */
    private void resetHolder(ViewHolder holer){
        holer.recipeListTitle.setText("");
        holer.thumbnailImage.setImageResource(R.color.recipe_tanita_back);
        holer.intakeCalorie.setText("0");
        holer.salt.setText("0.0");

    }

    private boolean isNull(Object obj){
        if(obj == null) return true;
        return false;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(final String contentId);
    }
}
