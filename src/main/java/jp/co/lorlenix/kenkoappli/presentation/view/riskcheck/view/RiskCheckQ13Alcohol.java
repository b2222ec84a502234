/*
 * Question 13 view for drinking amounts, with five pulldowns numbered 13-1 to 13-5 for sake,
 * distilled spirits, beer, whiskey and wine. applyModel copies stored codes into pulldown texts,
 * while onItemSelected and onSubmit map display strings back to codes by scanning each drink's
 * enum in order. setBackgroundSelectable locks the question by forcing every drink to the _00
 * entry of its enum in both the model and the pulldowns. Each pulldown's sub-number must stay
 * paired with the enum that its branch in onItemSelected scans.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.commons.util.BeerConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.DistilledSpiritsConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.SakeConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.StringProvider;
import jp.co.lorlenix.kenkoappli.commons.util.WhiskeyConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.WineConsumptionCode;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

/**
 * Q13アルコール飲酒頻度及び飲酒量
 */
public final class RiskCheckQ13Alcohol extends RiskCheckBaseLayout implements CommonPullDownView.OnItemSelectedCallback{

    /**
     * Filled by RiskCheckQ13Alcohol$$ViewBinder during ButterKnife.bind in the constructor; null
     * before that call.
     */
    CommonPullDownView pullDownView1;
    CommonPullDownView pullDownView2;
    CommonPullDownView pullDownView3;
    CommonPullDownView pullDownView4;
    CommonPullDownView pullDownView5;
    /**
     * Shown over the pulldowns while the question is not selectable, hidden while it is.
     */
    FrameLayout overLay;
    /**
     * Constructor.
     *
     * @param context Context.
     * @param attrs   Attribute set.
     */
    public RiskCheckQ13Alcohol(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout with this view as its parent; the binding that follows must run
        // before any pulldown field is touched.
        final View self = RelativeLayout.inflate(context, R.layout.riskcheck_view_q13_alcohol_consumption, this);
        ButterKnife.bind(this, self);

        mQuestionnaire.setText(R.string.riskcheck_q13_detail);
        hideIcon();

        // Sub-numbers 1 to 5 come back as smallNumber in onItemSelected and choose the drink
        // there, so reordering them here without changing that method writes a selection into the
        // wrong model field.
        pullDownView1.setQuestionNumber(13);
        pullDownView1.setQuestionNumberSmall(1);
        pullDownView1.setOnItemSelectedCallback(this);

        pullDownView2.setQuestionNumber(13);
        pullDownView2.setQuestionNumberSmall(2);
        pullDownView2.setOnItemSelectedCallback(this);

        pullDownView3.setQuestionNumber(13);
        pullDownView3.setQuestionNumberSmall(3);
        pullDownView3.setOnItemSelectedCallback(this);

        pullDownView4.setQuestionNumber(13);
        pullDownView4.setQuestionNumberSmall(4);
        pullDownView4.setOnItemSelectedCallback(this);

        pullDownView5.setQuestionNumber(13);
        pullDownView5.setQuestionNumberSmall(5);
        pullDownView5.setOnItemSelectedCallback(this);
    }

    @Override
    protected void applyModel(final RiskCheckModel model) {

        // The frequency code only gates whether stored amounts are shown; its value is not
        // otherwise used here.
        final String drinkingFrequencyCode = model.getDrinkingFrequencyCode();

        final String alcoholConsumptionCodeSake = model.getAlcoholConsumptionCodeSake();                          //日本酒
        final String alcoholConsumptionCodeDistilledSpirits = model.getAlcoholConsumptionCodeDistilledSpirits();  //焼酎,泡盛
        final String alcoholConsumptionCodeBeer = model.getAlcoholConsumptionCodeBeer();                          //ビール
        final String alcoholConsumptionCodeWhiskey = model.getAlcoholConsumptionCodeWhiskey();                    //ウイスキー
        final String alcoholConsumptionCodeWine = model.getAlcoholConsumptionCodeWine();                          //ワイン

        // 飲酒頻度が入力済みの場合、保存済みの飲酒量を各プルダウンに表示する
        if(drinkingFrequencyCode != null) {
            // For each drink, a null code or a code that matches no enum entry leaves the pulldown
            // text as it was; the scan stops at the first matching entry.
            if (alcoholConsumptionCodeSake != null) {
                for (final SakeConsumptionCode option : SakeConsumptionCode.values()) {
                    if (option.getCode().equals(alcoholConsumptionCodeSake)) {
                        pullDownView1.setTextString(option.getString());
                        break;
                    }
                }
            }

            if (alcoholConsumptionCodeDistilledSpirits != null) {
                for (final DistilledSpiritsConsumptionCode option : DistilledSpiritsConsumptionCode.values()) {
                    if (option.getCode().equals(alcoholConsumptionCodeDistilledSpirits)) {
                        pullDownView2.setTextString(option.getString());
                        break;
                    }
                }
            }

            if (alcoholConsumptionCodeBeer != null) {
                for (final BeerConsumptionCode option : BeerConsumptionCode.values()) {
                    if (option.getCode().equals(alcoholConsumptionCodeBeer)) {
                        pullDownView3.setTextString(option.getString());
                        break;
                    }
                }
            }

            if (alcoholConsumptionCodeWhiskey != null) {
                for (final WhiskeyConsumptionCode option : WhiskeyConsumptionCode.values()) {
                    if (option.getCode().equals(alcoholConsumptionCodeWhiskey)) {
                        pullDownView4.setTextString(option.getString());
                        break;
                    }
                }
            }

            if (alcoholConsumptionCodeWine != null) {
                for (final WineConsumptionCode option : WineConsumptionCode.values()) {
                    if (option.getCode().equals(alcoholConsumptionCodeWine)) {
                        pullDownView5.setTextString(option.getString());
                        break;
                    }
                }
            }
        }

        // Notifies the listener with 13 on every call, whether or not the frequency code was set
        // or any pulldown changed.
        modelChangeListener.onIndexSelected(this.getQuestionNumber());

    }


    @Override
    public void onSubmit(final RiskCheckModel model) {
        // Reverse mapping: the pulldown text is compared with each entry's display string, and the
        // matching entry's code is stored. Text that matches no entry leaves the model field
        // unchanged rather than clearing it.
        final String alcoholConsumptionSake = pullDownView1.getTextString();
        for (final SakeConsumptionCode code : SakeConsumptionCode.values()) {
            if (code.getString().equals(alcoholConsumptionSake)) {
                model.setAlcoholConsumptionCodeSake(code.getCode());
                break;
            }
        }

        final String alcoholConsumptionDistilledSpirits = pullDownView2.getTextString();
        for (final DistilledSpiritsConsumptionCode code : DistilledSpiritsConsumptionCode.values()) {
            if (code.getString().equals(alcoholConsumptionDistilledSpirits)) {
                model.setAlcoholConsumptionCodeDistilledSpirits(code.getCode());
                break;
            }
        }

        final String alcoholConsumptionBeer = pullDownView3.getTextString();
        for (final BeerConsumptionCode code : BeerConsumptionCode.values()) {
            if (code.getString().equals(alcoholConsumptionBeer)) {
                model.setAlcoholConsumptionCodeBeer(code.getCode());
                break;
            }
        }

        final String alcoholConsumptionWhiskey = pullDownView4.getTextString();
        for (final WhiskeyConsumptionCode code : WhiskeyConsumptionCode.values()) {
            if (code.getString().equals(alcoholConsumptionWhiskey)) {
                model.setAlcoholConsumptionCodeWhiskey(code.getCode());
                break;
            }
        }

        final String alcoholConsumptionWine = pullDownView5.getTextString();
        for (final WineConsumptionCode code : WineConsumptionCode.values()) {
            if (code.getString().equals(alcoholConsumptionWine)) {
                model.setAlcoholConsumptionCodeWine(code.getCode());
                break;
            }
        }
    }

    @Override
    public void setBackgroundSelectable(final boolean selectable) {

        // All five pulldowns follow the same flag, so they lock or unlock together.
        pullDownView1.setSelectable(selectable);
        pullDownView2.setSelectable(selectable);
        pullDownView3.setSelectable(selectable);
        pullDownView4.setSelectable(selectable);
        pullDownView5.setSelectable(selectable);

        if (selectable) {
            overLay.setVisibility(View.INVISIBLE);
        } else {
            // When locked, each drink's model code and pulldown text are set from the same _00
            // entry, so a later applyModel or onSubmit finds text and code that agree.
            final RiskCheckModel model = getRiskCheckModel();

            model.setAlcoholConsumptionCodeSake(SakeConsumptionCode.ALCOHOL_CONSUMPTION_CODE_SAKE_00.getCode());
            model.setAlcoholConsumptionCodeDistilledSpirits(DistilledSpiritsConsumptionCode.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.getCode());
            model.setAlcoholConsumptionCodeBeer(BeerConsumptionCode.ALCOHOL_CONSUMPTION_CODE_BEER_00.getCode());
            model.setAlcoholConsumptionCodeWhiskey(WhiskeyConsumptionCode.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.getCode());
            model.setAlcoholConsumptionCodeWine(WineConsumptionCode.ALCOHOL_CONSUMPTION_CODE_WINE_00.getCode());

            pullDownView1.setTextString(SakeConsumptionCode.ALCOHOL_CONSUMPTION_CODE_SAKE_00.getString());
            pullDownView2.setTextString(DistilledSpiritsConsumptionCode.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.getString());
            pullDownView3.setTextString(BeerConsumptionCode.ALCOHOL_CONSUMPTION_CODE_BEER_00.getString());
            pullDownView4.setTextString(WhiskeyConsumptionCode.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.getString());
            pullDownView5.setTextString(WineConsumptionCode.ALCOHOL_CONSUMPTION_CODE_WINE_00.getString());

            overLay.setVisibility(View.VISIBLE);
        }
        // The base class is called last, after the overlay and the model have been updated.
        super.setBackgroundSelectable(selectable);

    }

    @Override
    protected boolean isValid(final boolean changed, final RiskCheckModel model) {

        if (model.isDrinking()) {
            return (model.getAlcoholConsumptionCodeBeer() != null && model.getAlcoholConsumptionCodeDistilledSpirits() != null &&
                    model.getAlcoholConsumptionCodeSake() != null && model.getAlcoholConsumptionCodeWhiskey() != null &&
                    model.getAlcoholConsumptionCodeWine() != null);
        } else {
            return true;
        }
    }

    @Override
    public void onItemSelected(int largeNumber, final int smallNumber, StringProvider provider) {
        // The display string is matched against the enum chosen by smallNumber. Example: a choice
        // in pullDownView3 arrives with smallNumber 3, so the string is looked up in
        // BeerConsumptionCode and the matching code goes to setAlcoholConsumptionCodeBeer.
        final String displayString = provider.getString();

        final RiskCheckModel model = getRiskCheckModel();

        // A smallNumber outside 1 to 5, or a string that matches no entry, changes no model field,
        // but the listener below is still notified.
        if (smallNumber == 1) {
            for (final SakeConsumptionCode option : SakeConsumptionCode.values()) {
                if (option.getString().equals(displayString)) {
                    model.setAlcoholConsumptionCodeSake(option.getCode());
                    break;
                }
            }
        } else if (smallNumber == 2) {
            for (final DistilledSpiritsConsumptionCode option : DistilledSpiritsConsumptionCode.values()) {
                if (option.getString().equals(displayString)) {
                    model.setAlcoholConsumptionCodeDistilledSpirits(option.getCode());
                    break;
                }
            }
        } else if (smallNumber == 3) {
            for (final BeerConsumptionCode option : BeerConsumptionCode.values()) {
                if (option.getString().equals(displayString)) {
                    model.setAlcoholConsumptionCodeBeer(option.getCode());
                    break;
                }
            }
        } else if (smallNumber == 4) {
            for (final WhiskeyConsumptionCode option : WhiskeyConsumptionCode.values()) {
                if (option.getString().equals(displayString)) {
                    model.setAlcoholConsumptionCodeWhiskey(option.getCode());
                    break;
                }
            }
        } else if (smallNumber == 5) {
            for (final WineConsumptionCode option : WineConsumptionCode.values()) {
                if (option.getString().equals(displayString)) {
                    model.setAlcoholConsumptionCodeWine(option.getCode());
                    break;
                }
            }
        }

        // Passes on the callback's largeNumber rather than getQuestionNumber(); every pulldown
        // here is set up with 13, so the two agree.
        modelChangeListener.onIndexSelected(largeNumber);

    }

    @Override
    protected int getQuestionNumber() {
        // Question number sent to the listener from applyModel.
        return 13;
    }
}
