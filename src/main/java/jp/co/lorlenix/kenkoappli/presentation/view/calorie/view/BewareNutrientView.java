/*
 * Shows one nutrient row: it inflates its item layout into itself, binds the three TextViews and
 * fills them from a NutrientData once, in the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class BewareNutrientView extends FrameLayout {

    TextView mNutrientNameView;
    TextView mNutrientValueView;
    TextView mUnitView;

    public BewareNutrientView(Context context, NutrientData nutrient) {
        super(context);
        // Binding must come before the setText calls below, because the fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.calorie_view_beware_nutrient_calorie_item, this));

        final String name = nutrient.getName();
        // Float.toString keeps a decimal point even for whole numbers, so 3f becomes "3.0" and
        // 12.5f becomes "12.5".
        final String value = Float.toString(nutrient.getValue());
        final String unit = nutrient.getUnit();
        mNutrientNameView.setText(name);
        mNutrientValueView.setText(value);
        mUnitView.setText(unit);
    }
}
