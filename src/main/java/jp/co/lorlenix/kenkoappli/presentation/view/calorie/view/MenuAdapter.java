/*
 * Shows each MenuItem as a row with its name and its calorie count followed by "kcal". Only the
 * row whose position matches the index given at construction shows its check button as selected.
 * Rows keep their holder in the view tag, and each bind updates the holder's position. A click
 * that reaches checkButtonClicked passes that position to the MenuSelectedListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MenuItem;

public final class MenuAdapter extends ArrayAdapter<MenuItem> {
    public interface MenuSelectedListener {
        void onMenuSelected(int position);
    }

    /**
     * Fixed for the life of the adapter. A value that matches no position leaves every check
     * button unselected.
     */
    private final int selectedIndex;
    private MenuSelectedListener listener;
    private final LayoutInflater inflater;

    public MenuAdapter(Context context, int selectedIndex, MenuItem[] menuList) {
        super(context, 0);

        this.selectedIndex = selectedIndex;
        this.inflater = LayoutInflater.from(context);

        addAll(menuList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calorie_layout_calorie_check_menu_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind because a recycled holder may still hold the position of the row it
        // showed before.
        holder.setPosition(position);

        MenuItem item = getItem(position);
        if (item != null) {
            String name = item.getName();
            // The calorie 350, for example, becomes "350kcal". %d needs an integral value.
            String calorie = String.format("%dkcal", item.getCalorie());
            holder.menuNameView.setText(name);
            holder.menuCalorieView.setText(calorie);
        }

        boolean selected = position == selectedIndex;
        holder.checkButton.setSelected(selected);

        return convertView;
    }

    public void setListener(MenuSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Not static, so checkButtonClicked can reach the adapter's listener.
     */
    final class ViewHolder {
        LinearLayout dishMenu;
        TextView menuNameView;
        TextView menuCalorieView;
        View checkButton;

        private int position;

        ViewHolder(View view) {
            // ButterKnife fills the fields and wires the click listeners through the generated
            // MenuAdapter binder.
            ButterKnife.bind(this, view);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        void checkButtonClicked() {
            // Clicks are ignored until setListener has given a listener.
            if (listener != null) {
                listener.onMenuSelected(position);
            }
        }
    }
}
