/*
 * Shows help text for the four meal types, with one button per type acting as a single-choice tab.
 * Each button click calls selectMealType with that button's code, which selects exactly one button
 * and then calls updateHelpText, which reads the selection back from the buttons and fills the
 * title, body and footer. onCreate opens on code "9801". The buttons' selected state is the only
 * record of which type is current.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class ConvenienceRecipeMealTypeDescriptionActivity
        extends BaseActivity {

    /**
     * Package-private so the view binder can assign them; null before ButterKnife.bind runs.
     */
    TextView title;
    TextView body;
    TextView footer;
    Button mealHealthy;
    Button mealBalance;
    Button mealDelicious;
    Button mealBlood;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_convenience_help);
        ButterKnife.bind(this);

        this.mealHealthy.setSelected(true);
        selectMealType("9801");
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Takes no extras; onCreate always opens on the first meal type.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, ConvenienceRecipeMealTypeDescriptionActivity.class);
    }

    public void onBackClick() {
        finish();
    }

    public void onTypeItem1Click() {
        selectMealType("9801");
    }

    public void onTypeItem2Click() {
        selectMealType("9802");
    }

    public void onTypeItem3Click() {
        selectMealType("9803");
    }

    public void onTypeItem4Click() {
        selectMealType("9804");
    }

    private void selectMealType(final String mealType) {
        // Each button is set true or false, so a previous selection is cleared; for "9802" only
        // mealBalance ends selected, and null or an unknown code clears all four.
        this.mealHealthy.setSelected(mealType != null && mealType.equals("9801"));
        this.mealBalance.setSelected(mealType != null && mealType.equals("9802"));
        this.mealDelicious.setSelected(mealType != null && mealType.equals("9803"));
        this.mealBlood.setSelected(mealType != null && mealType.equals("9804"));
        // Must follow the setSelected calls because updateHelpText reads the selection from the
        // buttons.
        updateHelpText();
    }

    private String getSelectedMealCode() {
        // Checks run in button order, so if several were selected the first wins; healthy and
        // blood both selected gives "9801".
        if (this.mealHealthy.isSelected()) {
            return "9801";
        } else if (this.mealBalance.isSelected()) {
            return "9802";
        } else if (this.mealDelicious.isSelected()) {
            return "9803";
        } else if (this.mealBlood.isSelected()) {
            return "9804";
        } else {
            // No button selected; updateHelpText then blanks all three views.
            return null;
        }
    }

    private void updateHelpText() {
        // Start empty so a null or unknown code blanks all three views instead of leaving old
        // text.
        CharSequence footerText = "";
        CharSequence bodyText = "";
        CharSequence titleText = "";
        final String mealCode = getSelectedMealCode();
        if (mealCode != null) {
            switch (mealCode) {
                case "9801":
                    // getText keeps any styling in the body and footer resources, while the title
                    // uses getString and gets plain text.
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    titleText = getString(R.string.recipe_convenience_help_healthy);
                    bodyText = getText(R.string.recipe_convenience_help_body_healthy);
                    break;
                case "9802":
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    titleText = getString(R.string.recipe_convenience_help_balance);
                    bodyText = getText(R.string.recipe_convenience_help_body_balance);
                    break;
                case "9803":
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    titleText = getString(R.string.recipe_convenience_help_delicious);
                    bodyText = getText(R.string.recipe_convenience_help_body_delicious);
                    break;
                case "9804":
                    footerText = getText(R.string.recipe_convenience_help_footer);
                    titleText = getString(R.string.recipe_convenience_help_blood);
                    bodyText = getText(R.string.recipe_convenience_help_body_blood);
                    break;
                default:
                    break;
            }
        }
        this.title.setText(titleText);
        this.body.setText(bodyText);
        this.footer.setText(footerText);
    }
}
