/*
 * Builds a vertical list of nutrient rows, each with a name, a status icon chosen from the
 * nutrient's balance sign, and a balance gauge. setNutrients discards the old rows and inflates
 * one row per nutrient, in list order.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.Nutrient;

public final class IntakeNutrientsView extends LinearLayout {

    /**
     * Maps each of the three balance signs to its label drawable; the map is shared by all
     * instances and filled once, when the class loads.
     */
    private static final Map<BalanceSign, Integer> statusIcons = new EnumMap<>(BalanceSign.class);
    static {
        statusIcons.put(BalanceSign.MINUS, R.drawable.calorycheck_label_minus);
        statusIcons.put(BalanceSign.NORMAL, R.drawable.calorycheck_label_normal);
        statusIcons.put(BalanceSign.PLUS, R.drawable.calorycheck_label_plus);
    }

    private final LayoutInflater inflater;

    public IntakeNutrientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    public void setNutrients(List<Nutrient> nutrients, boolean hideStatus) {
        // Rows are rebuilt from scratch on each call, so an empty list leaves the view empty.
        removeAllViews();
        for (Nutrient nutrient : nutrients) {
            final View view = createNutrientRow(nutrient, hideStatus);
            addView(view);
        }
    }

    private View createNutrientRow(Nutrient nutrient, boolean hideStatus) {
        // attachToRoot is false, so the row gets this layout's parameters but is added only by
        // setNutrients.
        final View view = inflater.inflate(R.layout.calorie_layout_nutrient_item, this, false);
        final TextView nutrientNameView = ButterKnife.findById(view, R.id.nutrientName);
        nutrientNameView.setText(nutrient.getName());
        // The sign is converted before the hideStatus check because the gauge below uses it as
        // well.
        final BalanceSign balanceSign = BalanceSign.fromValue(nutrient.getBalanceSign());
        final ImageView statusView = ButterKnife.findById(view, R.id.nutrientStatusView);
        if (hideStatus) {
            // INVISIBLE rather than GONE keeps the icon's space, so names and gauges stay aligned
            // whether or not statuses are shown.
            statusView.setVisibility(INVISIBLE);
        } else {
            statusView.setVisibility(VISIBLE);
            statusView.setImageResource(statusIcons.get(balanceSign));
        }
        final int lowerLimit = nutrient.getLowerLimit();
        final int upperLimit = nutrient.getUpperLimit();
        final int intakeAmount = nutrient.getIntakeAmount();
        final NutrientBalanceGaugeView gaugeView = ButterKnife.findById(view, R.id.nutrientBalance);
        // The bar is the intake (percent of the meal's share); the range limits only set the sign.
        gaugeView.set(balanceSign, intakeAmount, upperLimit, intakeAmount);
        return view;
    }
}
