/*
 * Adapts a collection of CheckupItemHolder entries to list rows. Each row shows a one-based dish
 * number plus the name and calories of the entry's currently selected menu candidate. Every row
 * view keeps a ViewHolder in its tag, and the holder remembers the row position so its click
 * handlers can look up the entry, open a candidate menu dialog or pass the entry to the host for
 * deletion. selectMenuIndex changes an entry's chosen candidate and refreshes the rows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;
import jp.co.lorlenix.kenkoappli.model.MenuItem;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.CandidateMenuDialog;

final class DishAdapter extends ArrayAdapter<CheckupItemHolder> {

    private final boolean editable;

    private final LayoutInflater inflater;

    DishAdapter(Context context, Collection<CheckupItemHolder> items, boolean editable) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row.
        super(context, 0);
        addAll(items);
        this.editable = editable;
        inflater = LayoutInflater.from(context);
    }

    /**
     * position is the row in this adapter; menuIndex becomes the index that getView uses with
     * getItems. A position with no item is ignored.
     */
    void selectMenuIndex(int position, int menuIndex) {
        final CheckupItemHolder holder = getItem(position);
        if (holder == null) {
            return;
        }
        holder.setSelectedMenuIndex(menuIndex);
        // Redraws the visible rows so the new menu name and calories appear.
        notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row view is inflated only when no recycled one is offered; a recycled view brings its
        // ViewHolder along in its tag.
        if (convertView == null) {
            final View view = inflater.inflate(R.layout.calorie_layout_calorie_check_dish_item, parent, false);
            final ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
            convertView = view;
        }
        final ViewHolder vh = (ViewHolder) convertView.getTag();
        // The position is refreshed on every bind because a recycled view may now show a different
        // row, and the click handlers read this position.
        vh.setPosition(position);
        final CheckupItemHolder item = getItem(position);
        if (item != null) {
            final String id = Integer.toString(item.getDishIndex() + 1);
            final int pos = item.getSelectedMenuIndex();
            // getSelectedMenuIndex is used as the index into getItems, so it must be less than the number of
            // items.
            final MenuItem menuItem = item.getItems().get(pos);
            final String name = menuItem.getName();
            // String.format uses the default locale; a menu item of 350 calories shows as
            // "350kcal".
            final String calorie = String.format("%dkcal", menuItem.getCalorie());
            vh.mDishIdView.setText(id);
            vh.mMenuNameView.setText(name);
            vh.mMenuCalorieView.setText(calorie);
        }
        return convertView;
    }

    /**
     * This is an inner, non-static class, so its handlers can call the adapter's getItem and
     * getContext.
     */
    final class ViewHolder {
        TextView mDishIdView;
        TextView mMenuNameView;
        TextView mMenuCalorieView;

        private int position;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        void onDeleteDishClicked() {
            final Context context = getContext();
            // Deletion is delegated only when the hosting context implements MealAdviceView.
            // Otherwise the click does nothing.
            if (context instanceof MealAdviceView) {
                final MealAdviceView listener = (MealAdviceView) context;
                final CheckupItemHolder holder = getItem(position);
                listener.deleteDish(holder);
            }
        }

        void onDishItemClicked() {
            showCandidateMenu();
        }

        void onRightArrowClicked() {
            showCandidateMenu();
        }

        /**
         * Clicks on the dish row and on the right arrow both end here. The context must be an
         * Activity for the cast, and the dialog receives the row position, the current selection
         * and the candidate list.
         */
        private void showCandidateMenu() {
            final CheckupItemHolder holder = getItem(position);
            final int pos = holder.getSelectedMenuIndex();
            final List<MenuItem> items = holder.getItems();
            final CandidateMenuDialog dialog = CandidateMenuDialog.newInstance(position, pos, items);
            dialog.show(((Activity) getContext()).getFragmentManager(), null);
        }
    }
}
