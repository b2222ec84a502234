/*
 * Carries one user's health-check inputs used for a risk check: body measurements, test values,
 * treatment flags, alcohol, fish-intake and activity codes, and a version id. An instance comes
 * either from the no-argument constructor, with all fields null, or from a CA133Result, which
 * copies every field and also builds the nested DiseaseRiskCheckModel from the same response. The
 * nested model is final and has no setter, so it exists only when the response constructor was
 * used. isDrinking reads drinkingCode. The two init methods fill the drinking frequency and the
 * five alcohol-amount codes with defaults when they are still null. equals, hashCode and toString
 * cover every field, including the nested model.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.commons.util.BeerConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.DistilledSpiritsConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingFrequency;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingStatus;
import jp.co.lorlenix.kenkoappli.commons.util.SakeConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.WhiskeyConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.WineConsumptionCode;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;

/**
 * RiskCheckModelクラス
 *
 */
public final class RiskCheckModel {

	/**
	 * 年齢
	 */
	private Integer age;

	/**
	 * 性別コード
	 */
	private Integer genderCode;

	/**
	 * 身長
	 */
	private Float height;

	/**
	 * 体重
	 */
	private Float weight;

	/**
	 * 喫煙フラグ
	 */
	private Integer smokingFlag;

	/**
	 * 糖尿病治療有無
	 */
	private Integer dmTreatmentFlag;

	/**
	 * 空腹時血糖値
	 */
	private Integer fastingBloodGlucoseLevel;

	/**
	 * 血圧治療有無
	 */
	private Integer bloodPressureTreatmentFlag;

	/**
	 * 最高血圧
	 */
	private Integer highestBloodPressure;

	/**
	 * 最低血圧
	 */
	private Integer lowestBloodPressure;

	/**
	 * HDLコレステロール
	 */
	private Integer hdlCholesterol;

	/**
	 * LDLコレステロール
	 */
	private Integer ldlCholesterol;

	/**
	 * 中性脂肪
	 */
	private Integer neutralFat;

	/**
	 * 飲酒状態
	 */
	private String drinkingCode;

	/**
	 * 飲酒頻度
	 */
	private String drinkingFrequencyCode;

	/**
	 * アルコール摂取コード(日本酒)
	 */
	private String alcoholConsumptionCodeSake;

	/**
	 * アルコール摂取コード(焼酎)
	 */
	private String alcoholConsumptionCodeDistilledSpirits;

	/**
	 * アルコール摂取コード(ビール)
	 */
	private String alcoholConsumptionCodeBeer;

	/**
	 * アルコール摂取コード(ウィスキー)
	 */
	private String alcoholConsumptionCodeWhiskey;

	/**
	 * アルコール摂取コード(ワイン)
	 */
	private String alcoholConsumptionCodeWine;

	/**
	 * 魚介類摂取頻度
	 */
	private String fishIntakeCode;

	/**
	 * 身体活動_スポーツ
	 */
	private String howToMoveTheBodyCodeSports;

	/**
	 * 身体活動_座位時間
	 */
	private String howToMoveTheBodyCodeSittingPosition;

	/**
	 * 身体活動_歩行
	 */
	private String howToMoveTheBodyCodeWalking;

	/**
	 * ウエスト区分
	 */
	private Integer waistCircumferenceFlag;

	/**
	 * ＨＤＡ１ｃコード
	 */
	private String hda1cCode;

	/**
	 * バージョンID
	 */
	private Integer versionId;

	/**
	 * 発症リスクチェックモデル
	 */
	private final DiseaseRiskCheckModel diseaseRiskCheckModel;

	/**
	 * 飲酒が有りかチェックします
	 *
	 * @return 飲酒が有りの場合 true、無しの場合 false
	 */
	public boolean isDrinking() {
		// The field is the argument to equals, so a null or unrecognised drinkingCode makes this
		// return true. Only an exact match with the NO_DRINKING code yields false.
		return !DrinkingStatus.NO_DRINKING.getCode().equals(drinkingCode);
	}

    /**
	 * 飲酒頻度の初期化
	 */
	public void initDrinkingFrequencyCode() {
		// Only a null value is replaced. An existing code, including an empty string, is kept, so
		// calling this twice has no further effect.
		if (drinkingFrequencyCode == null) {
			// Defaults to the first frequency code from DrinkingFrequency.
			drinkingFrequencyCode = DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.getCode();
		}
	}

	/**
	 * 飲酒アルコール類度の初期化
	 */
	public void initAlcoholConsumptionCodes() {
		// Each of the five drink codes is checked on its own, so a partly filled model keeps its
		// set values and only the null ones get the _00 code. The setters are used, so each
		// default goes through the same assignment path as caller input.
		if (alcoholConsumptionCodeSake == null) {
			// The _00 constant of each drink enum is the default for all five types.
			setAlcoholConsumptionCodeSake(SakeConsumptionCode.ALCOHOL_CONSUMPTION_CODE_SAKE_00.getCode());
		}
		if (alcoholConsumptionCodeDistilledSpirits == null) {
			// Distilled spirits follow the same rule as sake: this runs only when the field is
			// still null.
			setAlcoholConsumptionCodeDistilledSpirits(
					DistilledSpiritsConsumptionCode.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.getCode());
		}
		if (alcoholConsumptionCodeBeer == null) {
			// Beer defaults to its own _00 code.
			setAlcoholConsumptionCodeBeer(BeerConsumptionCode.ALCOHOL_CONSUMPTION_CODE_BEER_00.getCode());
		}
		if (alcoholConsumptionCodeWhiskey == null) {
			// Whiskey defaults to its _00 code.
			setAlcoholConsumptionCodeWhiskey(WhiskeyConsumptionCode.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.getCode());
		}
		if (alcoholConsumptionCodeWine == null) {
			// Wine is the last of the five defaults.
			setAlcoholConsumptionCodeWine(WineConsumptionCode.ALCOHOL_CONSUMPTION_CODE_WINE_00.getCode());
		}
	}

	/**
	 * @param age セットしたい age
	 */
	public void setAge(Integer age) {
		// A boxed Integer, so null means "not given" and is distinct from 0. equals and hashCode
		// treat null the same way.
		this.age = age;
	}

	/**
	 * @param alcoholConsumptionCodeDistilledSpirits セットしたい
	 *                                               alcoholConsumptionCodeDistilledSpirits
	 */
	public void setAlcoholConsumptionCodeDistilledSpirits(String alcoholConsumptionCodeDistilledSpirits) {
		this.alcoholConsumptionCodeDistilledSpirits = alcoholConsumptionCodeDistilledSpirits;
	}

	/**
	 * @param alcoholConsumptionCodeSake セットしたい alcoholConsumptionCodeSake
	 */
	public void setAlcoholConsumptionCodeSake(String alcoholConsumptionCodeSake) {
		// Setting null here lets initAlcoholConsumptionCodes fill the default again on its next
		// call.
		this.alcoholConsumptionCodeSake = alcoholConsumptionCodeSake;
	}

	/**
	 * @param alcoholConsumptionCodeWhiskey セットしたい alcoholConsumptionCodeWhiskey
	 */
	public void setAlcoholConsumptionCodeWhiskey(String alcoholConsumptionCodeWhiskey) {
		this.alcoholConsumptionCodeWhiskey = alcoholConsumptionCodeWhiskey;
	}

	/**
	 * @param alcoholConsumptionCodeWine セットしたい alcoholConsumptionCodeWine
	 */
	public void setAlcoholConsumptionCodeWine(String alcoholConsumptionCodeWine) {
		this.alcoholConsumptionCodeWine = alcoholConsumptionCodeWine;
	}

	/**
	 * Implements equals.
	 *
	 * @param o Object
	 * @return 同じ場合trueを、異なる場合falseを返却する。
	 */
	@Override
	public boolean equals(final Object o) {
		// The class is final, so the instanceof check is enough for symmetry, and no canEqual step
		// is needed as in FamilyInfoModel.
		if (o == this) {
			return true;
		}
		if (!(o instanceof RiskCheckModel)) {
			return false;
		}
		final RiskCheckModel other = (RiskCheckModel) o;
		// Every field uses the same null-safe rule: both null counts as equal, one null does not,
		// and otherwise the boxed equals decides.
		final Object thisAge = this.getAge();
		final Object otherAge = other.getAge();
		if (thisAge == null ? otherAge != null : !thisAge.equals(otherAge)) {
			return false;
		}
		final Object thisGenderCode = this.getGenderCode();
		final Object otherGenderCode = other.getGenderCode();
		if (thisGenderCode == null ? otherGenderCode != null : !thisGenderCode.equals(otherGenderCode)) {
			return false;
		}
		final Object thisHeight = this.getHeight();
		final Object otherHeight = other.getHeight();
		// Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ. The
		// same holds for weight below.
		if (thisHeight == null ? otherHeight != null : !thisHeight.equals(otherHeight)) {
			return false;
		}
		final Object thisWeight = this.getWeight();
		final Object otherWeight = other.getWeight();
		if (thisWeight == null ? otherWeight != null : !thisWeight.equals(otherWeight)) {
			return false;
		}
		final Object thisSmokingFlag = this.getSmokingFlag();
		final Object otherSmokingFlag = other.getSmokingFlag();
		if (thisSmokingFlag == null ? otherSmokingFlag != null : !thisSmokingFlag.equals(otherSmokingFlag)) {
			return false;
		}
		final Object thisDmTreatmentFlag = this.getDmTreatmentFlag();
		final Object otherDmTreatmentFlag = other.getDmTreatmentFlag();
		if (thisDmTreatmentFlag == null ? otherDmTreatmentFlag != null
				: !thisDmTreatmentFlag.equals(otherDmTreatmentFlag)) {
			return false;
		}
		final Object thisFastingBloodGlucoseLevel = this.getFastingBloodGlucoseLevel();
		final Object otherFastingBloodGlucoseLevel = other.getFastingBloodGlucoseLevel();
		if (thisFastingBloodGlucoseLevel == null ? otherFastingBloodGlucoseLevel != null
				: !thisFastingBloodGlucoseLevel.equals(otherFastingBloodGlucoseLevel)) {
			return false;
		}
		final Object thisBloodPressureTreatmentFlag = this.getBloodPressureTreatmentFlag();
		final Object otherBloodPressureTreatmentFlag = other.getBloodPressureTreatmentFlag();
		if (thisBloodPressureTreatmentFlag == null ? otherBloodPressureTreatmentFlag != null
				: !thisBloodPressureTreatmentFlag.equals(otherBloodPressureTreatmentFlag)) {
			return false;
		}
		final Object thisHighestBloodPressure = this.getHighestBloodPressure();
		final Object otherHighestBloodPressure = other.getHighestBloodPressure();
		if (thisHighestBloodPressure == null ? otherHighestBloodPressure != null
				: !thisHighestBloodPressure.equals(otherHighestBloodPressure)) {
			return false;
		}
		final Object thisLowestBloodPressure = this.getLowestBloodPressure();
		final Object otherLowestBloodPressure = other.getLowestBloodPressure();
		if (thisLowestBloodPressure == null ? otherLowestBloodPressure != null
				: !thisLowestBloodPressure.equals(otherLowestBloodPressure)) {
			return false;
		}
		final Object thisHdlCholesterol = this.getHdlCholesterol();
		final Object otherHdlCholesterol = other.getHdlCholesterol();
		if (thisHdlCholesterol == null ? otherHdlCholesterol != null
				: !thisHdlCholesterol.equals(otherHdlCholesterol)) {
			return false;
		}
		final Object thisLdlCholesterol = this.getLdlCholesterol();
		final Object otherLdlCholesterol = other.getLdlCholesterol();
		if (thisLdlCholesterol == null ? otherLdlCholesterol != null
				: !thisLdlCholesterol.equals(otherLdlCholesterol)) {
			return false;
		}
		final Object thisNeutralFat = this.getNeutralFat();
		final Object otherNeutralFat = other.getNeutralFat();
		if (thisNeutralFat == null ? otherNeutralFat != null : !thisNeutralFat.equals(otherNeutralFat)) {
			return false;
		}
		final Object thisDrinkingCode = this.getDrinkingCode();
		final Object otherDrinkingCode = other.getDrinkingCode();
		// Compared as a raw string, so two models that isDrinking treats alike (for example null
		// and an unknown code) are still unequal here.
		if (thisDrinkingCode == null ? otherDrinkingCode != null : !thisDrinkingCode.equals(otherDrinkingCode)) {
			return false;
		}
		final Object thisDrinkingFrequencyCode = this.getDrinkingFrequencyCode();
		final Object otherDrinkingFrequencyCode = other.getDrinkingFrequencyCode();
		if (thisDrinkingFrequencyCode == null ? otherDrinkingFrequencyCode != null
				: !thisDrinkingFrequencyCode.equals(otherDrinkingFrequencyCode)) {
			return false;
		}
		final Object thisAlcoholConsumptionCodeSake = this.getAlcoholConsumptionCodeSake();
		final Object otherAlcoholConsumptionCodeSake = other.getAlcoholConsumptionCodeSake();
		if (thisAlcoholConsumptionCodeSake == null ? otherAlcoholConsumptionCodeSake != null
				: !thisAlcoholConsumptionCodeSake.equals(otherAlcoholConsumptionCodeSake)) {
			return false;
		}
		final Object thisAlcoholConsumptionCodeDistilledSpirits = this.getAlcoholConsumptionCodeDistilledSpirits();
		final Object otherAlcoholConsumptionCodeDistilledSpirits = other.getAlcoholConsumptionCodeDistilledSpirits();
		if (thisAlcoholConsumptionCodeDistilledSpirits == null ? otherAlcoholConsumptionCodeDistilledSpirits != null
				: !thisAlcoholConsumptionCodeDistilledSpirits.equals(otherAlcoholConsumptionCodeDistilledSpirits)) {
			return false;
		}
		final Object thisAlcoholConsumptionCodeBeer = this.getAlcoholConsumptionCodeBeer();
		final Object otherAlcoholConsumptionCodeBeer = other.getAlcoholConsumptionCodeBeer();
		if (thisAlcoholConsumptionCodeBeer == null ? otherAlcoholConsumptionCodeBeer != null
				: !thisAlcoholConsumptionCodeBeer.equals(otherAlcoholConsumptionCodeBeer)) {
			return false;
		}
		final Object thisAlcoholConsumptionCodeWhiskey = this.getAlcoholConsumptionCodeWhiskey();
		final Object otherAlcoholConsumptionCodeWhiskey = other.getAlcoholConsumptionCodeWhiskey();
		if (thisAlcoholConsumptionCodeWhiskey == null ? otherAlcoholConsumptionCodeWhiskey != null
				: !thisAlcoholConsumptionCodeWhiskey.equals(otherAlcoholConsumptionCodeWhiskey)) {
			return false;
		}
		final Object thisAlcoholConsumptionCodeWine = this.getAlcoholConsumptionCodeWine();
		final Object otherAlcoholConsumptionCodeWine = other.getAlcoholConsumptionCodeWine();
		if (thisAlcoholConsumptionCodeWine == null ? otherAlcoholConsumptionCodeWine != null
				: !thisAlcoholConsumptionCodeWine.equals(otherAlcoholConsumptionCodeWine)) {
			return false;
		}
		final Object thisFishIntakeCode = this.getFishIntakeCode();
		final Object otherFishIntakeCode = other.getFishIntakeCode();
		if (thisFishIntakeCode == null ? otherFishIntakeCode != null
				: !thisFishIntakeCode.equals(otherFishIntakeCode)) {
			return false;
		}
		final Object thisHowToMoveTheBodyCodeSports = this.getHowToMoveTheBodyCodeSports();
		final Object otherHowToMoveTheBodyCodeSports = other.getHowToMoveTheBodyCodeSports();
		if (thisHowToMoveTheBodyCodeSports == null ? otherHowToMoveTheBodyCodeSports != null
				: !thisHowToMoveTheBodyCodeSports.equals(otherHowToMoveTheBodyCodeSports)) {
			return false;
		}
		final Object thisHowToMoveTheBodyCodeSittingPosition = this.getHowToMoveTheBodyCodeSittingPosition();
		final Object otherHowToMoveTheBodyCodeSittingPosition = other.getHowToMoveTheBodyCodeSittingPosition();
		if (thisHowToMoveTheBodyCodeSittingPosition == null ? otherHowToMoveTheBodyCodeSittingPosition != null
				: !thisHowToMoveTheBodyCodeSittingPosition.equals(otherHowToMoveTheBodyCodeSittingPosition)) {
			return false;
		}
		final Object thisHowToMoveTheBodyCodeWalking = this.getHowToMoveTheBodyCodeWalking();
		final Object otherHowToMoveTheBodyCodeWalking = other.getHowToMoveTheBodyCodeWalking();
		if (thisHowToMoveTheBodyCodeWalking == null ? otherHowToMoveTheBodyCodeWalking != null
				: !thisHowToMoveTheBodyCodeWalking.equals(otherHowToMoveTheBodyCodeWalking)) {
			return false;
		}
		final Object thisWaistCircumferenceFlag = this.getWaistCircumferenceFlag();
		final Object otherWaistCircumferenceFlag = other.getWaistCircumferenceFlag();
		if (thisWaistCircumferenceFlag == null ? otherWaistCircumferenceFlag != null
				: !thisWaistCircumferenceFlag.equals(otherWaistCircumferenceFlag)) {
			return false;
		}
		final Object thisHda1cCode = this.getHda1cCode();
		final Object otherHda1cCode = other.getHda1cCode();
		if (thisHda1cCode == null ? otherHda1cCode != null : !thisHda1cCode.equals(otherHda1cCode)) {
			return false;
		}
		final Object thisVersionId = this.getVersionId();
		final Object otherVersionId = other.getVersionId();
		if (thisVersionId == null ? otherVersionId != null : !thisVersionId.equals(otherVersionId)) {
			return false;
		}
		final Object thisMDiseaseRiskCheckModel = this.getDiseaseRiskCheckModel();
		final Object otherMDiseaseRiskCheckModel = other.getDiseaseRiskCheckModel();
		// Delegates to DiseaseRiskCheckModel.equals. Two models built with the no-argument
		// constructor both hold null here and so pass this check.
		if (thisMDiseaseRiskCheckModel == null ? otherMDiseaseRiskCheckModel != null
				: !thisMDiseaseRiskCheckModel.equals(otherMDiseaseRiskCheckModel)) {
			return false;
		}
		// Reached only when all fields, including the nested model, matched.
		return true;
	}

	/**
	 * @param alcoholConsumptionCodeBeer セットしたい alcoholConsumptionCodeBeer
	 */
	public void setAlcoholConsumptionCodeBeer(String alcoholConsumptionCodeBeer) {
		// Same rule as the other drink setters: null is allowed and is later replaced by
		// initAlcoholConsumptionCodes.
		this.alcoholConsumptionCodeBeer = alcoholConsumptionCodeBeer;
	}

	/**
	 * @param bloodPressureTreatmentFlag セットしたい bloodPressureTreatmentFlag
	 */
	public void setBloodPressureTreatmentFlag(Integer bloodPressureTreatmentFlag) {
		this.bloodPressureTreatmentFlag = bloodPressureTreatmentFlag;
	}

	/**
	 * @param dmTreatmentFlag セットしたい dmTreatmentFlag
	 */
	public void setDmTreatmentFlag(Integer dmTreatmentFlag) {
		this.dmTreatmentFlag = dmTreatmentFlag;
	}

	/**
	 * @param fastingBloodGlucoseLevel セットしたい fastingBloodGlucoseLevel
	 */
	public void setFastingBloodGlucoseLevel(Integer fastingBloodGlucoseLevel) {
		this.fastingBloodGlucoseLevel = fastingBloodGlucoseLevel;
	}

	/**
	 * @param genderCode セットしたい genderCode
	 */
	public void setGenderCode(Integer genderCode) {
		this.genderCode = genderCode;
	}

	/**
	 * @param hdlCholesterol セットしたい hdlCholesterol
	 */
	public void setHdlCholesterol(Integer hdlCholesterol) {
		this.hdlCholesterol = hdlCholesterol;
	}

	/**
	 * @param highestBloodPressure セットしたい highestBloodPressure
	 */
	public void setHighestBloodPressure(Integer highestBloodPressure) {
		this.highestBloodPressure = highestBloodPressure;
	}

	/**
	 * @param ldlCholesterol セットしたい ldlCholesterol
	 */
	public void setLdlCholesterol(Integer ldlCholesterol) {
		this.ldlCholesterol = ldlCholesterol;
	}

	/**
	 * @param lowestBloodPressure セットしたい lowestBloodPressure
	 */
	public void setLowestBloodPressure(Integer lowestBloodPressure) {
		this.lowestBloodPressure = lowestBloodPressure;
	}

	/**
	 * @param neutralFat セットしたい neutralFat
	 */
	public void setNeutralFat(Integer neutralFat) {
		this.neutralFat = neutralFat;
	}

	/**
	 * @param smokingFlag セットしたい smokingFlag
	 */
	public void setSmokingFlag(Integer smokingFlag) {
		// Stored as a boxed Integer, so null marks "not answered" and is distinct from 0.
		this.smokingFlag = smokingFlag;
	}

	/**
	 * @param versionId セットしたい versionId
	 */
	public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	/**
	 * @param drinkingCode セットしたい drinkingCode
	 */
	public void setDrinkingCode(String drinkingCode) {
		// isDrinking depends only on this value. Setting it to the no-drinking code makes
		// isDrinking return false, and any other value, null included, makes it return true.
		this.drinkingCode = drinkingCode;
	}

	/**
	 * @param drinkingFrequencyCode セットしたい drinkingFrequencyCode
	 */
	public void setDrinkingFrequencyCode(String drinkingFrequencyCode) {
		// Passing null lets initDrinkingFrequencyCode fill the default the next time it runs.
		this.drinkingFrequencyCode = drinkingFrequencyCode;
	}

	/**
	 * @param fishIntakeCode セットしたい fishIntakeCode
	 */
	public void setFishIntakeCode(String fishIntakeCode) {
		this.fishIntakeCode = fishIntakeCode;
	}

	/**
	 * Returns a hash code value for the object.
	 *
	 * @return hashCode
	 */
	@Override
	public int hashCode() {
		// Uses the same 59 multiplier and 43 null marker as FamilyInfoModel, over the same fields
		// that equals compares. For example, a null age gives 1*59+43 = 102, and an age of 40
		// gives 1*59+40 = 99, since Integer.hashCode is the value itself.
		final int PRIME = 59;
		int result = 1;
		final Object $age = this.getAge();
		result = result * PRIME + ($age == null ? 43 : $age.hashCode());
		final Object $genderCode = this.getGenderCode();
		result = result * PRIME + ($genderCode == null ? 43 : $genderCode.hashCode());
		final Object $height = this.getHeight();
		// Float.hashCode is derived from the float's bits, which matches the bitwise rule
		// Float.equals uses.
		result = result * PRIME + ($height == null ? 43 : $height.hashCode());
		final Object $weight = this.getWeight();
		result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
		final Object $smokingFlag = this.getSmokingFlag();
		result = result * PRIME + ($smokingFlag == null ? 43 : $smokingFlag.hashCode());
		final Object $dmTreatmentFlag = this.getDmTreatmentFlag();
		result = result * PRIME + ($dmTreatmentFlag == null ? 43 : $dmTreatmentFlag.hashCode());
		final Object $fastingBloodGlucoseLevel = this.getFastingBloodGlucoseLevel();
		result = result * PRIME + ($fastingBloodGlucoseLevel == null ? 43 : $fastingBloodGlucoseLevel.hashCode());
		final Object $bloodPressureTreatmentFlag = this.getBloodPressureTreatmentFlag();
		result = result * PRIME + ($bloodPressureTreatmentFlag == null ? 43 : $bloodPressureTreatmentFlag.hashCode());
		final Object $highestBloodPressure = this.getHighestBloodPressure();
		result = result * PRIME + ($highestBloodPressure == null ? 43 : $highestBloodPressure.hashCode());
		final Object $lowestBloodPressure = this.getLowestBloodPressure();
		result = result * PRIME + ($lowestBloodPressure == null ? 43 : $lowestBloodPressure.hashCode());
		final Object $hdlCholesterol = this.getHdlCholesterol();
		result = result * PRIME + ($hdlCholesterol == null ? 43 : $hdlCholesterol.hashCode());
		final Object $ldlCholesterol = this.getLdlCholesterol();
		result = result * PRIME + ($ldlCholesterol == null ? 43 : $ldlCholesterol.hashCode());
		final Object $neutralFat = this.getNeutralFat();
		result = result * PRIME + ($neutralFat == null ? 43 : $neutralFat.hashCode());
		final Object $drinkingCode = this.getDrinkingCode();
		result = result * PRIME + ($drinkingCode == null ? 43 : $drinkingCode.hashCode());
		final Object $drinkingFrequencyCode = this.getDrinkingFrequencyCode();
		result = result * PRIME + ($drinkingFrequencyCode == null ? 43 : $drinkingFrequencyCode.hashCode());
		final Object $alcoholConsumptionCodeSake = this.getAlcoholConsumptionCodeSake();
		result = result * PRIME + ($alcoholConsumptionCodeSake == null ? 43 : $alcoholConsumptionCodeSake.hashCode());
		final Object $alcoholConsumptionCodeDistilledSpirits = this.getAlcoholConsumptionCodeDistilledSpirits();
		result = result * PRIME + ($alcoholConsumptionCodeDistilledSpirits == null ? 43
				: $alcoholConsumptionCodeDistilledSpirits.hashCode());
		final Object $alcoholConsumptionCodeBeer = this.getAlcoholConsumptionCodeBeer();
		result = result * PRIME + ($alcoholConsumptionCodeBeer == null ? 43 : $alcoholConsumptionCodeBeer.hashCode());
		final Object $alcoholConsumptionCodeWhiskey = this.getAlcoholConsumptionCodeWhiskey();
		result = result * PRIME + ($alcoholConsumptionCodeWhiskey == null ? 43 : $alcoholConsumptionCodeWhiskey.hashCode());
		final Object $alcoholConsumptionCodeWine = this.getAlcoholConsumptionCodeWine();
		result = result * PRIME + ($alcoholConsumptionCodeWine == null ? 43 : $alcoholConsumptionCodeWine.hashCode());
		final Object $fishIntakeCode = this.getFishIntakeCode();
		result = result * PRIME + ($fishIntakeCode == null ? 43 : $fishIntakeCode.hashCode());
		final Object $howToMoveTheBodyCodeSports = this.getHowToMoveTheBodyCodeSports();
		result = result * PRIME + ($howToMoveTheBodyCodeSports == null ? 43 : $howToMoveTheBodyCodeSports.hashCode());
		final Object $howToMoveTheBodyCodeSittingPosition = this.getHowToMoveTheBodyCodeSittingPosition();
		result = result * PRIME + ($howToMoveTheBodyCodeSittingPosition == null ? 43
				: $howToMoveTheBodyCodeSittingPosition.hashCode());
		final Object $howToMoveTheBodyCodeWalking = this.getHowToMoveTheBodyCodeWalking();
		result = result * PRIME + ($howToMoveTheBodyCodeWalking == null ? 43 : $howToMoveTheBodyCodeWalking.hashCode());
		final Object $waistCircumferenceFlag = this.getWaistCircumferenceFlag();
		result = result * PRIME + ($waistCircumferenceFlag == null ? 43 : $waistCircumferenceFlag.hashCode());
		final Object $hda1cCode = this.getHda1cCode();
		result = result * PRIME + ($hda1cCode == null ? 43 : $hda1cCode.hashCode());
		final Object $versionId = this.getVersionId();
		result = result * PRIME + ($versionId == null ? 43 : $versionId.hashCode());
		final Object $mDiseaseRiskCheckModel = this.getDiseaseRiskCheckModel();
		// Requires DiseaseRiskCheckModel's hashCode to agree with its equals for this method to
		// stay consistent with equals.
		result = result * PRIME + ($mDiseaseRiskCheckModel == null ? 43 : $mDiseaseRiskCheckModel.hashCode());
		return result;
	}

	/**
	 * @param hda1cCode セットしたい hda1cCode
	 */
	public void setHda1cCode(String hda1cCode) {
		// Stored as given, with no check against any code list.
		this.hda1cCode = hda1cCode;
	}

	/**
	 * @param howToMoveTheBodyCodeSittingPosition セットしたい
	 *                                            howToMoveTheBodyCodeSittingPosition
	 */
	public void setHowToMoveTheBodyCodeSittingPosition(String howToMoveTheBodyCodeSittingPosition) {
		this.howToMoveTheBodyCodeSittingPosition = howToMoveTheBodyCodeSittingPosition;
	}

	/**
	 * @param howToMoveTheBodyCodeSports セットしたい howToMoveTheBodyCodeSports
	 */
	public void setHowToMoveTheBodyCodeSports(String howToMoveTheBodyCodeSports) {
		this.howToMoveTheBodyCodeSports = howToMoveTheBodyCodeSports;
	}

	/**
	 * @param howToMoveTheBodyCodeWalking セットしたい howToMoveTheBodyCodeWalking
	 */
	public void setHowToMoveTheBodyCodeWalking(String howToMoveTheBodyCodeWalking) {
		this.howToMoveTheBodyCodeWalking = howToMoveTheBodyCodeWalking;
	}

	/**
	 * @param waistCircumferenceFlag セットしたい waistCircumferenceFlag
	 */
	public void setWaistCircumferenceFlag(Integer waistCircumferenceFlag) {
		// A boxed flag, so null is allowed and is kept apart from 0 by equals.
		this.waistCircumferenceFlag = waistCircumferenceFlag;
	}

	/**
	 * @param height セットしたい height
	 */
	public void setHeight(Float height) {
		// Height and weight are Float, so callers may see null and must check before unboxing.
		this.height = height;
	}

	/**
	 * @param weight セットしたい weight
	 */
	public void setWeight(Float weight) {
		// null is stored as is and compared as null by equals and hashCode.
		this.weight = weight;
	}

	/**
	 * @return age
	 */
	public Integer getAge() {
		// May return null, for example on a model made with the no-argument constructor, so
		// unboxing the result without a check throws NullPointerException.
		return this.age;
	}

	/**
	 * @return genderCode
	 */
	public Integer getGenderCode() {
		return this.genderCode;
	}

	/**
	 * @return height
	 */
	public Float getHeight() {
		// null unless set or copied from a response.
		return this.height;
	}

	/**
	 * @return weight
	 */
	public Float getWeight() {
		return this.weight;
	}

	/**
	 * @return smokingFlag
	 */
	public Integer getSmokingFlag() {
		return this.smokingFlag;
	}

	/**
	 * @return dmTreatmentFlag
	 */
	public Integer getDmTreatmentFlag() {
		return this.dmTreatmentFlag;
	}

	/**
	 * @return fastingBloodGlucoseLevel
	 */
	public Integer getFastingBloodGlucoseLevel() {
		return this.fastingBloodGlucoseLevel;
	}

	/**
	 * @return bloodPressureTreatmentFlag
	 */
	public Integer getBloodPressureTreatmentFlag() {
		return this.bloodPressureTreatmentFlag;
	}

	/**
	 * @return highestBloodPressure
	 */
	public Integer getHighestBloodPressure() {
		return this.highestBloodPressure;
	}

	/**
	 * @return lowestBloodPressure
	 */
	public Integer getLowestBloodPressure() {
		return this.lowestBloodPressure;
	}

	/**
	 * @return hdlCholesterol
	 */
	public Integer getHdlCholesterol() {
		return this.hdlCholesterol;
	}

	/**
	 * @return ldlCholesterol
	 */
	public Integer getLdlCholesterol() {
		return this.ldlCholesterol;
	}

	/**
	 * @return neutralFat
	 */
	public Integer getNeutralFat() {
		return this.neutralFat;
	}

	/**
	 * @return drinkingCode
	 */
	public String getDrinkingCode() {
		// The raw code that isDrinking tests.
		return this.drinkingCode;
	}

	/**
	 * @return drinkingFrequencyCode
	 */
	public String getDrinkingFrequencyCode() {
		// Stays null until it is set, copied from a response, or filled by
		// initDrinkingFrequencyCode.
		return this.drinkingFrequencyCode;
	}

	/**
	 * @return alcoholConsumptionCodeSake
	 */
	public String getAlcoholConsumptionCodeSake() {
		// Stays null until it is set, copied, or filled by initAlcoholConsumptionCodes.
		return this.alcoholConsumptionCodeSake;
	}

	/**
	 * @return alcoholConsumptionCodeDistilledSpirits
	 */
	public String getAlcoholConsumptionCodeDistilledSpirits() {
		return this.alcoholConsumptionCodeDistilledSpirits;
	}

	/**
	 * @return alcoholConsumptionCodeBeer
	 */
	public String getAlcoholConsumptionCodeBeer() {
		return this.alcoholConsumptionCodeBeer;
	}

	/**
	 * @return alcoholConsumptionCodeWhiskey
	 */
	public String getAlcoholConsumptionCodeWhiskey() {
		return this.alcoholConsumptionCodeWhiskey;
	}

	/**
	 * @return alcoholConsumptionCodeWine
	 */
	public String getAlcoholConsumptionCodeWine() {
		return this.alcoholConsumptionCodeWine;
	}

	/**
	 * @return fishIntakeCode
	 */
	public String getFishIntakeCode() {
		return this.fishIntakeCode;
	}

	/**
	 * @return howToMoveTheBodyCodeSports
	 */
	public String getHowToMoveTheBodyCodeSports() {
		return this.howToMoveTheBodyCodeSports;
	}

	/**
	 * @return howToMoveTheBodyCodeSittingPosition
	 */
	public String getHowToMoveTheBodyCodeSittingPosition() {
		return this.howToMoveTheBodyCodeSittingPosition;
	}

	/**
	 * @return howToMoveTheBodyCodeWalking
	 */
	public String getHowToMoveTheBodyCodeWalking() {
		return this.howToMoveTheBodyCodeWalking;
	}

	/**
	 * @return waistCircumferenceFlag
	 */
	public Integer getWaistCircumferenceFlag() {
		return this.waistCircumferenceFlag;
	}

	/**
	 * @return hda1cCode
	 */
	public String getHda1cCode() {
		return this.hda1cCode;
	}

	/**
	 * @return versionId
	 */
	public Integer getVersionId() {
		return this.versionId;
	}

	/**
	 * @return diseaseRiskCheckModel
	 */
	public DiseaseRiskCheckModel getDiseaseRiskCheckModel() {
		// null for models from the no-argument constructor. It is set once in the response
		// constructor and cannot be replaced later.
		return this.diseaseRiskCheckModel;
	}

	/**
	 * Returns a string representation of the object.
	 *
	 * @return 文字列
	 */
	@Override
	public String toString() {
		// Prints the nested model through its own toString, and prints "null" for unset fields.
		return "RiskCheckModel(age=" + this.getAge() + ", genderCode=" + this.getGenderCode() + ", height="
				+ this.getHeight() + ", weight=" + this.getWeight() + ", smokingFlag=" + this.getSmokingFlag()
				+ ", dmTreatmentFlag=" + this.getDmTreatmentFlag() + ", fastingBloodGlucoseLevel="
				+ this.getFastingBloodGlucoseLevel() + ", bloodPressureTreatmentFlag="
				+ this.getBloodPressureTreatmentFlag() + ", highestBloodPressure=" + this.getHighestBloodPressure()
				+ ", lowestBloodPressure=" + this.getLowestBloodPressure() + ", hdlCholesterol="
				+ this.getHdlCholesterol() + ", ldlCholesterol=" + this.getLdlCholesterol() + ", neutralFat="
				+ this.getNeutralFat() + ", drinkingCode=" + this.getDrinkingCode() + ", drinkingFrequencyCode="
				+ this.getDrinkingFrequencyCode() + ", alcoholConsumptionCodeSake="
				+ this.getAlcoholConsumptionCodeSake() + ", alcoholConsumptionCodeDistilledSpirits="
				+ this.getAlcoholConsumptionCodeDistilledSpirits() + ", alcoholConsumptionCodeBeer="
				+ this.getAlcoholConsumptionCodeBeer() + ", alcoholConsumptionCodeWhiskey="
				+ this.getAlcoholConsumptionCodeWhiskey() + ", alcoholConsumptionCodeWine="
				+ this.getAlcoholConsumptionCodeWine() + ", fishIntakeCode=" + this.getFishIntakeCode()
				+ ", howToMoveTheBodyCodeSports=" + this.getHowToMoveTheBodyCodeSports()
				+ ", howToMoveTheBodyCodeSittingPosition=" + this.getHowToMoveTheBodyCodeSittingPosition()
				+ ", howToMoveTheBodyCodeWalking=" + this.getHowToMoveTheBodyCodeWalking()
				+ ", waistCircumferenceFlag=" + this.getWaistCircumferenceFlag() + ", hda1cCode="
				+ this.getHda1cCode() + ", versionId=" + this.getVersionId() + ", mDiseaseRiskCheckModel="
				+ this.getDiseaseRiskCheckModel() + ")";
	}

	/**
	 * コンストラクタ.
	 */
	public RiskCheckModel() {
	    // Assigning null is required because the field is final. Every other field stays null
	    // until a setter runs.
	    this.diseaseRiskCheckModel = null;
	}

	/**
	 * コンストラクタ.
	 *
	 * @param response
	 */
	public RiskCheckModel(CA133Result response) {
	    // Copies each field from the response in declaration order. A null response throws
	    // NullPointerException here, before any field is set.
	    this.age = response.getAge();
	    this.genderCode = response.getGenderCode();
	    // Boxed values are copied as they are, so nulls in the response stay null and the init
	    // methods can still fill the drink codes later.
	    this.height = response.getHeight();
	    this.weight = response.getWeight();
	    this.smokingFlag = response.getSmokingFlag();
	    this.dmTreatmentFlag = response.getDmTreatmentFlag();
	    this.fastingBloodGlucoseLevel = response.getFastingBloodGlucoseLevel();
	    this.bloodPressureTreatmentFlag = response.getBloodPressureTreatmentFlag();
	    this.highestBloodPressure = response.getHighestBloodPressure();
	    this.lowestBloodPressure = response.getLowestBloodPressure();
	    this.hdlCholesterol = response.getHdlCholesterol();
	    this.ldlCholesterol = response.getLdlCholesterol();
	    this.neutralFat = response.getNeutralFat();
	    // Copied without checks, so isDrinking reflects whatever drinking code the response
	    // carried.
	    this.drinkingCode = response.getDrinkingCode();
	    // A null frequency from the response can later be filled by initDrinkingFrequencyCode.
	    this.drinkingFrequencyCode = response.getDrinkingFrequencyCode();
	    // The five alcohol codes are copied as they are. Any that are null can be filled
	    // afterwards by initAlcoholConsumptionCodes.
	    this.alcoholConsumptionCodeSake = response.getAlcoholConsumptionCodeSake();
	    this.alcoholConsumptionCodeDistilledSpirits = response.getAlcoholConsumptionCodeDistilledSpirits();
	    this.alcoholConsumptionCodeBeer = response.getAlcoholConsumptionCodeBeer();
	    this.alcoholConsumptionCodeWhiskey = response.getAlcoholConsumptionCodeWhiskey();
	    this.alcoholConsumptionCodeWine = response.getAlcoholConsumptionCodeWine();
	    this.fishIntakeCode = response.getFishIntakeCode();
	    this.howToMoveTheBodyCodeSports = response.getHowToMoveTheBodyCodeSports();
	    this.howToMoveTheBodyCodeSittingPosition = response.getHowToMoveTheBodyCodeSittingPosition();
	    this.howToMoveTheBodyCodeWalking = response.getHowToMoveTheBodyCodeWalking();
	    this.waistCircumferenceFlag = response.getWaistCircumferenceFlag();
	    this.hda1cCode = response.getHda1cCode();
	    this.versionId = response.getVersionId();
	    // The nested model is built from the same response object, so both models start from one
	    // source. It is the only place the final field gets a non-null value.
	    this.diseaseRiskCheckModel = new DiseaseRiskCheckModel(response);
	}
}
