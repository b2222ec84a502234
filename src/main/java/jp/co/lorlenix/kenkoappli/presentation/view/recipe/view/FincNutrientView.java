/*
 * Compound view that inflates a four-row nutrient layout into itself and shows calorie, salt,
 * fiber and protein figures. Every constructor inflates and binds, so the fields exist before any
 * setter runs. Each public setter sends its float through setFloatParameter, which caps it at
 * 99999, turns it into a string and shortens it with trimNumber.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public class FincNutrientView extends LinearLayout{

    TextView txtParamCalorie;

    TextView txtParamSalt;

    TextView txtParamFiber;

    TextView txtParamProtein;


    public FincNutrientView(Context context) {
        super(context);
        initViews(context, null);
    }

    public FincNutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public FincNutrientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        // With this as the root, inflate attaches the layout and returns this view, so
        // ButterKnife.bind(v) fills this object's own fields.
        View v = inflate(context, R.layout.recipe_view_detail_finc_nucrients_view, this);
        //バインド
        ButterKnife.bind(v);
    }

    /**
     * カロリーセット
     *
     * @param calorie カロリー
     */
    public void setCalorie(float calorie) {

        setFloatParameter(txtParamCalorie, calorie);
    }

    /**
     * 食塩セット
     *
     * @param salt 食塩
     */
    public void setSalt(float salt) {

        setFloatParameter(txtParamSalt, salt);
    }

    /**
     * 食物繊維セット
     *
     * @param fiber 食物繊維
     */
    public void setFiber(float fiber) {

        setFloatParameter(txtParamFiber, fiber);
    }

    /**
     * タンパク質セット
     *
     * @param protein タンパク質
     */
    public void setProtein(float protein) {

        setFloatParameter(txtParamProtein, protein);
    }

    /**
     * Only the upper end is capped; negative values pass through unchanged.
     */
    private float clampValue( float input ) { return Math.min(99999f, input );}

    /**
     * Keeps at most five characters, then drops trailing zeros and a dangling point only while a
     * decimal point remains. For example, "123.456" gives "123.4", "2.0" gives "2", and "99999.0"
     * gives "99999".
     */
    private String trimNumber( String strNumber  ){
        if ( strNumber.length() >= 6 ){
            strNumber = strNumber.substring( 0, 5);
        }
        // Without a point the zeros are real digits, so "10000" (cut from "10000.5") must not be
        // stripped down to "1".
        if ( !strNumber.contains(".") ){
            return strNumber;
        }
        while ( strNumber.endsWith("0")) {
            strNumber = strNumber.substring( 0, strNumber.length() -1 );
        }

        if ( strNumber.endsWith(".") ){
            strNumber = strNumber.substring( 0, strNumber.length() -1 );
        }
        return strNumber;
    }

    private void setFloatParameter(TextView target, float input){
        input = clampValue( input );
        String val = String.valueOf( input );
        target.setText( trimNumber( val ) ) ;
    }

}
