/*
 * Adapter that turns each CalorieData into a list row showing its icon, display name, unit and
 * maximum calorie value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieData;

final class FoodListAdapter extends ArrayAdapter<CalorieData> {
    private final LayoutInflater inflater;

    /**
     * Passes 0 as the layout id because getView inflates its own row layout; the items are added
     * in the given order.
     */
    FoodListAdapter(Context context, CalorieData... items) {
        super(context, 0);

        inflater = LayoutInflater.from(context);
        addAll(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one, so each field below must be overwritten
        // for the new item.
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.apptop_layout_calorie_list_item, parent, false);
        }

        final CalorieData cd = getItem(position);
        // A null item leaves the row's views as they were.
        if (cd != null) {
            final ImageView iv = ButterKnife.findById(v, R.id.calorieFoodIcon);
            final TextView foodName = ButterKnife.findById(v, R.id.calorieFoodName);
            final TextView foodUnit = ButterKnife.findById(v, R.id.calorieFoodUnit);
            final TextView calorie = ButterKnife.findById(v, R.id.calorieValue);

            final String iconName = cd.getIconName();
            iv.setImageResource(ViewUtils.getIconResId(getContext(), iconName));
            foodName.setText(cd.getDispName());
            foodUnit.setText(cd.getUnitName());
            // Integer.toString is needed because setText(int) would treat the number as a string
            // resource id.
            calorie.setText(Integer.toString(cd.getMaxCal()));
        }

        return v;
    }
}
