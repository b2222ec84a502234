/*
 * Shared base for risk-check questions answered by picking one of up to three radio buttons.
 * Subclasses supply the question number, and that number decides which RiskCheckModel field the
 * buttons read and write. The constructor inflates the layout, binds the buttons and group, and
 * labels them from layout attributes. applyModel pushes the stored model value onto the buttons.
 * onCheckedChanged and onSubmit send the checked button through saveCheckedAnswer, which turns its
 * id into a model code and reports the question number to modelChangeListener. Questions 2, 5, 6,
 * 8, 11, 14, 16 and 17 are handled; any other number leaves the model untouched.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.BloodPressureTreatment;
import jp.co.lorlenix.kenkoappli.commons.util.DiabetesTreatment;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingStatus;
import jp.co.lorlenix.kenkoappli.commons.util.EatPerWeek;
import jp.co.lorlenix.kenkoappli.commons.util.Gender;
import jp.co.lorlenix.kenkoappli.commons.util.SmokingStatus;
import jp.co.lorlenix.kenkoappli.commons.util.ThresholdLevel;
import jp.co.lorlenix.kenkoappli.commons.util.WaistCategory;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

/**
 * リスクチェック共通ラジオボタン.
 */
public abstract class RiskCheckCommonRadioButton extends RiskCheckBaseLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
  /**
   * Package-private rather than private because RiskCheckCommonRadioButton$$ViewBinder assigns
   * these fields directly from the same package.
   */
  RadioButton radioButton1;
  RadioButton radioButton2;
  RadioButton radioButton3;

  RadioGroup radioGroup;

  public RiskCheckCommonRadioButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // The layout is inflated with this view as its parent, and ButterKnife then fills the button
    // and group fields, so those fields are null until this step finishes.
    final View layout = RelativeLayout.inflate(context, R.layout.riskcheck_view_common_radiobutton, this);
    ButterKnife.bind(this, layout);

    // Answer labels are read by position from the RiskCheckQuestionView styleable: index 0 labels
    // the first button, 1 the second and 2 the third.
    final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RiskCheckQuestionView);

    final String str1 = typedArray.getString(0);
    this.radioButton1.setText(str1);
    this.radioButton1.setOnClickListener(this);

    final String str2 = typedArray.getString(1);
    this.radioButton2.setText(str2);
    this.radioButton2.setOnClickListener(this);

    final String str3 = typedArray.getString(2);
    // Recycling is safe here because all three strings have already been copied out of the array.
    typedArray.recycle();
    // A question with only two answers omits the third attribute, so the third button is removed
    // from the layout with GONE rather than shown empty.
    if (str3 != null) {
      this.radioButton3.setText(str3);
      this.radioButton3.setOnClickListener(this);
    } else {
      this.radioButton3.setVisibility(View.GONE);
    }

    // From here on, every check change in the group reaches onCheckedChanged and so ends up in
    // saveCheckedAnswer.
    this.radioGroup.setOnCheckedChangeListener(this);
  }

  /**
   * 回答をクリアする.
   */
  private void clearRadioButtons() {
    this.radioButton1.setChecked(false);
    this.radioButton2.setChecked(false);
    this.radioButton3.setChecked(false);
    // Reports the question number even though no model value is written here, the same
    // notification saveCheckedAnswer sends after a save.
    modelChangeListener.onIndexSelected(this.getQuestionNumber());
  }

  private void checkRadioButton1() {
    this.radioButton1.setChecked(true);
  }

  private void checkRadioButton2() {
    this.radioButton2.setChecked(true);
  }

  private void checkRadioButton3() {
    this.radioButton3.setChecked(true);
  }

  @Override
  protected void applyModel(final RiskCheckModel riskCheckModel) {
    Integer intValue;
    // The model field read depends on the question number. A null value clears all buttons. A
    // value matching neither known code leaves the buttons as they are. For example, if Q11's
    // drinking code equals DRINK_STOPPED's code, the second button is checked.
    switch (this.getQuestionNumber()) {
      //region Q2 性別
      case 2: {
        final Integer gender = riskCheckModel.getGenderCode();
        if (gender != null) {
          if (gender == Gender.MALE.getCode()) {
            this.checkRadioButton1();
          } else if (gender == Gender.FEMALE.getCode()) {
            this.checkRadioButton2();
          }


        } else {
          this.clearRadioButtons();
        }
        break;
      }

      //endregion

      //region Q8 血圧
      case 8: {
        final Integer treatment = riskCheckModel.getBloodPressureTreatmentFlag();

        if (treatment != null) {
          if (treatment == BloodPressureTreatment.BLOOD_PRESSURE_TREATMENT.getValue()) {
            this.checkRadioButton1();
          } else if (treatment == BloodPressureTreatment.NO_BLOOD_PRESSURE_TREATMENT.getValue()) {
            this.checkRadioButton2();
          }
        } else {
          this.clearRadioButtons();
        }
        break;
      }

      //endregion

      //region Q5 喫煙
      case 5: {
        final Integer smokingFlag = riskCheckModel.getSmokingFlag();

        if (smokingFlag != null) {
          if (smokingFlag == SmokingStatus.SMOKING.getCode()) {
            this.checkRadioButton1();
          } else if (smokingFlag == SmokingStatus.NO_SMOKING.getCode()) {
            this.checkRadioButton2();
          }
        } else {
          this.clearRadioButtons();
        }
        break;
      }

      //endregion

      //region Q11 飲酒
      case 11: {
        // String-coded answers are compared with equals called on the constant's code, so the
        // non-null model value is compared by content, not by reference.
        final String drinkingStatusCode = riskCheckModel.getDrinkingCode();

        if (drinkingStatusCode != null) {
          if (DrinkingStatus.DRINKING.getCode().equals(drinkingStatusCode)) {
            this.checkRadioButton1();
          } else if (DrinkingStatus.DRINK_STOPPED.getCode().equals(drinkingStatusCode)) {
            this.checkRadioButton2();
          } else if (DrinkingStatus.NO_DRINKING.getCode().equals(drinkingStatusCode)) {
            this.checkRadioButton3();
          }

        } else {
          this.clearRadioButtons();
        }
        break;
      }
      //endregion

      //region Q6 血糖
      case 6: {
        final Integer dmTreatmentFlag = riskCheckModel.getDmTreatmentFlag();

        if (dmTreatmentFlag != null) {
          if (dmTreatmentFlag == DiabetesTreatment.DM_TREATMENT.getValue()) {
            this.checkRadioButton1();
          } else if (dmTreatmentFlag == DiabetesTreatment.NO_DM_TREATMENT.getValue()) {
            this.checkRadioButton2();
          }

        } else {
          this.clearRadioButtons();
        }
        break;
      }

      //endregion

      //region Q16 腹囲
      case 16: {
        // intValue is a local that only this Q16 branch uses.
        intValue = riskCheckModel.getWaistCircumferenceFlag();
        if (intValue != null) {
          if (intValue == WaistCategory.UNDER_90CM.getCode()) {
            this.checkRadioButton1();
          } else if (intValue == WaistCategory.OVER_90CM.getCode()) {
            this.checkRadioButton2();

          }
        } else {
          this.clearRadioButtons();
        }
        break;
      }
      //endregion

      //region Q14 魚摂取
      case 14: {
        final String fishIntakeCode = riskCheckModel.getFishIntakeCode();
        if (fishIntakeCode != null) {
          if (EatPerWeek.EAT_PER_WEEK_OVER.getCode().equals(fishIntakeCode)) {
            this.checkRadioButton1();
          } else if (EatPerWeek.EAT_PER_WEEK_UNDER.getCode().equals(fishIntakeCode)) {
            this.checkRadioButton2();
          }
        } else {
          this.clearRadioButtons();
        }
        break;
      }
      //endregion

      //region Q17 HbA1c
      case 17: {
        final String hba1cflag = riskCheckModel.getHda1cCode();

        if (hba1cflag != null) {
          if (ThresholdLevel.UNDER.getCode().equals(hba1cflag)) {
            this.checkRadioButton1();
          } else if (ThresholdLevel.MIDDLE.getCode().equals(hba1cflag)) {
            this.checkRadioButton2();
          } else if (ThresholdLevel.OVER.getCode().equals(hba1cflag)) {
            this.checkRadioButton3();
          }
        } else {
          this.clearRadioButtons();
        }
        break;
      }
      //endregion

      default:
        break;
    }
  }

  @Override
  public void onSubmit(final RiskCheckModel riskCheckModel) {
    // The first checked button, in order 1, 2, 3, wins. If none is checked, nothing is saved. The
    // answer is written through saveCheckedAnswer, which uses getRiskCheckModel() rather than the
    // parameter.
    if (this.radioButton1.isChecked()) {
      this.saveCheckedAnswer(R.id.radioButton1);
    } else if (this.radioButton2.isChecked()) {
      this.saveCheckedAnswer(R.id.radioButton2);
    } else if (this.radioButton3.isChecked()) {
      this.saveCheckedAnswer(R.id.radioButton3);
    }

  }

  @Override
  public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    // Any other id, such as -1, which RadioGroup reports when nothing is checked, is ignored, so
    // the stored answer is not cleared by this listener.
    if (checkedId == R.id.radioButton1 || checkedId == R.id.radioButton2 || checkedId == R.id.radioButton3) {
      this.saveCheckedAnswer(checkedId);
    }
  }

  @Override
  public void onClick(final View v) {
    // Posting defers CommonRadioClickTask to the view's message queue, so it runs after the
    // current click and check-state handling has returned.
    v.post(
        new CommonRadioClickTask(this, v)
    );
  }

  /**
   * Q16 性別によって文字列を設定する.
   *
   * @param riskCheckModel モデル
   */
  public void setQ16String(final RiskCheckModel riskCheckModel) {
    // Q16の選択肢を設定する
    final Integer genderCode = riskCheckModel.getGenderCode();
    // Only the texts of the first two buttons change. A gender code matching neither MALE nor
    // FEMALE keeps the labels taken from the layout attributes.
    if (Gender.MALE.getCode() == genderCode) {
      // 男性用文字列を設定
      this.radioButton1.setText(R.string.riskcheck_q16_a1_male);
      this.radioButton2.setText(R.string.riskcheck_q16_a2_male);
    } else if (Gender.FEMALE.getCode() == genderCode) {
      // 女性用文字列を設定
      this.radioButton1.setText(R.string.riskcheck_q16_a1_female);
      this.radioButton2.setText(R.string.riskcheck_q16_a2_female);
    }
  }

  /**
   * 選択した回答を保存する.
   *
   * @param checkedId 選択id
   */
  private void saveCheckedAnswer(final int checkedId) {
    // answer starts as null, so a button id not listed for the question stores null. For example,
    // on Q8 a checked third button clears the blood pressure treatment flag. The listener is
    // notified after every call, including unhandled question numbers.
    final RiskCheckModel riskCheckModel = this.getRiskCheckModel();
    final int questionNo = this.getQuestionNumber();
    String abnormalCode;
    Integer answer = null;
    switch (questionNo) {
      case 2: {
        if (checkedId == R.id.radioButton1) {
          answer = Gender.MALE.getCode();
        } else if (checkedId == R.id.radioButton2) {
          answer = Gender.FEMALE.getCode();
        }
        riskCheckModel.setGenderCode(answer);
        break;
      }
      case 8: {
        if (checkedId == R.id.radioButton1) {
          answer = BloodPressureTreatment.BLOOD_PRESSURE_TREATMENT.getValue();
        } else if (checkedId == R.id.radioButton2) {
          answer = BloodPressureTreatment.NO_BLOOD_PRESSURE_TREATMENT.getValue();
        }
        riskCheckModel.setBloodPressureTreatmentFlag(answer);
        break;
      }
      case 5: {
        if (checkedId == R.id.radioButton1) {
          answer = SmokingStatus.SMOKING.getCode();
        } else if (checkedId == R.id.radioButton2) {
          answer = SmokingStatus.NO_SMOKING.getCode();
        }
        riskCheckModel.setSmokingFlag(answer);
        break;
      }
      case 11: {
        // The string-coded questions (11, 14 and 17) reset abnormalCode in their own branch, so an
        // unmatched id stores null, just as the Integer-coded questions do.
        abnormalCode = null;
        if (checkedId == R.id.radioButton1) {
          abnormalCode = DrinkingStatus.DRINKING.getCode();
        } else if (checkedId == R.id.radioButton2) {
          abnormalCode = DrinkingStatus.DRINK_STOPPED.getCode();
        } else if (checkedId == R.id.radioButton3) {
          abnormalCode = DrinkingStatus.NO_DRINKING.getCode();
        }
        riskCheckModel.setDrinkingCode(abnormalCode);
        break;
      }
      case 6: {
        if (checkedId == R.id.radioButton1) {
          answer = DiabetesTreatment.DM_TREATMENT.getValue();
        } else if (checkedId == R.id.radioButton2) {
          answer = DiabetesTreatment.NO_DM_TREATMENT.getValue();
        }
        riskCheckModel.setDmTreatmentFlag(answer);
        break;
      }
      case 16: {
        if (checkedId == R.id.radioButton1) {
          answer = WaistCategory.UNDER_90CM.getCode();
        } else if (checkedId == R.id.radioButton2) {
          answer = WaistCategory.OVER_90CM.getCode();
        }
        riskCheckModel.setWaistCircumferenceFlag(answer);

        break;
      }
      case 14: {
        abnormalCode = null;
        if (checkedId == R.id.radioButton1) {
          abnormalCode = EatPerWeek.EAT_PER_WEEK_OVER.getCode();
        } else if (checkedId == R.id.radioButton2) {
          abnormalCode = EatPerWeek.EAT_PER_WEEK_UNDER.getCode();
        }
        riskCheckModel.setFishIntakeCode(abnormalCode);

        break;
      }
      case 17: {
        abnormalCode = null;
        if (checkedId == R.id.radioButton1) {
          abnormalCode = ThresholdLevel.UNDER.getCode();
        } else if (checkedId == R.id.radioButton2) {
          abnormalCode = ThresholdLevel.MIDDLE.getCode();
        } else if (checkedId == R.id.radioButton3) {
          abnormalCode = ThresholdLevel.OVER.getCode();

        }
        riskCheckModel.setHda1cCode(abnormalCode);

        break;
      }
      default:
        break;
    }
    // Runs after the model setter, so anything reacting to the notification sees the value just
    // written.
    modelChangeListener.onIndexSelected(questionNo);

  }
}
