/*
 * Lists every Nutrient2 constant as a row with its display name, unit and a check view, and marks
 * a row as checked when its nutrient is in a selection set. The set comes from the caller and is
 * kept as the same object, so BewareNutrientClickListener changes what the caller sees when it
 * edits it. Each bind of a row attaches a fresh click listener for the nutrient now shown in that
 * row. A private holder stored in the row's tag keeps the three child views, so they are looked up
 * only once per inflated row.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.Nutrient2;

public final class BewareNutrientAdapter extends ArrayAdapter<Nutrient2> {
    private static final String CLASS_NAME = Nutrient2.class.getSimpleName();

    private final LayoutInflater inflater;
    /**
     * Package-private so BewareNutrientClickListener can read and change it through the adapter.
     * It is the same set the constructor received, not a copy.
     */
    final Set<Nutrient2> selectedNutrients;

    public BewareNutrientAdapter(Context context, Set<Nutrient2> selected) {
        // Resource id 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's default row.
        super(context, 0);

        inflater = LayoutInflater.from(context);
        this.selectedNutrients = selected;

        // Adds one row per enum constant, in declaration order.
        addAll(Nutrient2.values());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled view to give. The holder goes into
        // the tag so recycled rows can skip the view lookups.
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row itself.
            convertView = inflater.inflate(R.layout.calorie_layout_beware_nutrient_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        Nutrient2 nutrient2 = getItem(position);
        if (nutrient2 != null) {
            String displayName = nutrient2.getDisplayName();
            String unit = nutrient2.getUnit();
            // Worked out again on every bind, because a recycled row still shows the checked state
            // of the nutrient it held before.
            boolean checked = selectedNutrients.contains(nutrient2);

            ViewHolder holder = (ViewHolder) convertView.getTag();
            TextView nutrientView = holder.getNameView();
            TextView unitView = holder.getUnitView();
            View checkView = holder.getCheckView();

            nutrientView.setText(displayName);
            unitView.setText(unit);
            checkView.setSelected(checked);

            // A new listener replaces the one from the row's previous use, so a click on a
            // recycled row acts on the nutrient it now shows.
            checkView.setOnClickListener(new BewareNutrientClickListener(this, nutrient2));
        }

        return convertView;
    }

    /**
     * Holds the three child views of one row, found by id once in the constructor.
     */
    private static class ViewHolder {
        private final TextView nameView;
        private final TextView unitView;
        private final View checkView;

        ViewHolder(View view) {
            nameView = ButterKnife.findById(view, R.id.bewareNutrientName);
            unitView = ButterKnife.findById(view, R.id.bewareNutrientUnitName);
            checkView = ButterKnife.findById(view, R.id.bewareNutrientCheck);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getUnitView() {
            return unitView;
        }

        public View getCheckView() {
            return checkView;
        }

        /**
         * Two holders are equal when all three views are pairwise equal by equals, with null
         * matching only null. canEqual makes the check hold both ways.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof BewareNutrientAdapter.ViewHolder)) return false;
            final BewareNutrientAdapter.ViewHolder other = (BewareNutrientAdapter.ViewHolder) o;
            if (!other.canEqual(this)) return false;
            final Object this$mNutrientNameView = this.getNameView();
            final Object other$mNutrientNameView = other.getNameView();
            if (this$mNutrientNameView == null ? other$mNutrientNameView != null : !this$mNutrientNameView.equals(other$mNutrientNameView))
                return false;
            final Object this$mUnitNameView = this.getUnitView();
            final Object other$mUnitNameView = other.getUnitView();
            if (this$mUnitNameView == null ? other$mUnitNameView != null : !this$mUnitNameView.equals(other$mUnitNameView))
                return false;
            final Object this$mCheckView = this.getCheckView();
            final Object other$mCheckView = other.getCheckView();
            if (this$mCheckView == null ? other$mCheckView != null : !this$mCheckView.equals(other$mCheckView))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof BewareNutrientAdapter.ViewHolder;
        }

        @Override
        public int hashCode() {
            // Folds the three views with prime 59, and a null view adds 43. With all three null
            // the result is ((1*59+43)*59+43)*59+43 = 357642.
            final int PRIME = 59;
            int result = 1;
            final Object $mNutrientNameView = this.getNameView();
            result = result * PRIME + ($mNutrientNameView == null ? 43 : $mNutrientNameView.hashCode());
            final Object $mUnitNameView = this.getUnitView();
            result = result * PRIME + ($mUnitNameView == null ? 43 : $mUnitNameView.hashCode());
            final Object $mCheckView = this.getCheckView();
            result = result * PRIME + ($mCheckView == null ? 43 : $mCheckView.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Labels the three views with the names mNutrientNameView, mUnitNameView and
            // mCheckView.
            return "BewareNutrientAdapter.ViewHolder(mNutrientNameView=" + this.getNameView() + ", mUnitNameView=" + this.getUnitView() + ", mCheckView=" + this.getCheckView() + ")";
        }
    }
}
