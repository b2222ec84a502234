/*
 * Holds one family member's profile, filled from a CA124ResultFamilyInfo response by copyFrom or
 * field by field through the setters, and turns its stored codes into display text. The name
 * getters build display strings from the name fields. The gender, lodger and relation getters map
 * a code to a label and return an empty string for any code they do not recognise. clear() resets
 * the entry but keeps its display order, which has no setter and can only be set through copyFrom.
 * equals, hashCode and toString all cover the same ten fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124ResultFamilyInfo;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput.LodgerType;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput.RelationType;

/**
 * 家族構成一覧のモデルクラス
 *
 */
public class FamilyInfoModel implements Serializable {

    /**
     * 表示順
     */
    private int displayOrderCode;

    /**
     * 続柄
     */
    private String relationCode;

    /**
     * 名
     */
    private String firstName;

    /**
     * 姓
     */
    private String lastName;

    /**
     * 名（ｶﾅ）
     */
    private String firstKana;

    /**
     * 姓（ｶﾅ）
     */
    private String lastKana;

    /**
     * 性別コード
     */
    private int genderCode;

    /**
     * 生年月日
     */
    private String birthDate;

    /**
     * 電話番号
     */
    private String telNo;

    /**
     * 同居区分
     */
    private int lodgerCode;

    /**
     * @return fullName
     */
    public String getFullName() {
        // Joins the two names with no separator, family name first. A field that was never set is
        // null, and Java string concatenation turns it into the text "null". After clear() the
        // result is the empty string.
        return lastName + firstName;
    }

    /**
     * @return kanaName
     */
    public String getKanaName() {
        // Puts two spaces between the family and given kana. After clear() this returns just those
        // two spaces, not an empty string.
        return lastKana + "  " + firstKana;
    }

    /**
     * @return displayName
     */
    public String getDisplayName() {
        // Uses the same two-space layout as getKanaName but with the kanji name fields, so both
        // lines can line up in a list.
        return lastName + "  " + firstName;
    }

    /**
     * 家族構成のCA124レスポンスをセットします。<BR/>
     * @param familyInfo レスポンス
     */
    public void copyFrom(CA124ResultFamilyInfo familyInfo) {
        // Overwrites every field, including displayOrderCode, which no setter can change. A null
        // familyInfo throws NullPointerException on the first line before any field changes.
        this.displayOrderCode = familyInfo.getDisplayOrderCode();
        this.relationCode = familyInfo.getRelationCode();
        this.firstName = familyInfo.getFirstName();
        this.lastName = familyInfo.getLastName();
        this.firstKana = familyInfo.getFirstKana();
        this.lastKana = familyInfo.getLastKana();
        this.genderCode = familyInfo.getGenderCode();
        this.birthDate = familyInfo.getBirthDate();
        this.telNo = familyInfo.getTelNo();
        this.lodgerCode = familyInfo.getLodgerCode();
    }

    /**
     * 表示順以外のフィールドをクリアします。
     */
    public void clear() {
        // displayOrderCode is kept so the cleared entry stays in its slot. Strings become ""
        // rather than null, so the name getters return separators only and the equals checks
        // compare "" values. Codes become 0, which the text getters map to "" unless 0 is one of
        // the enum codes.
        relationCode = "";
        firstName = "";
        lastName = "";
        firstKana = "";
        lastKana = "";
        genderCode = 0;
        birthDate = "";
        telNo = "";
        lodgerCode = 0;
    }

    /**
     * 性別名を取得
     *
     * @return 性別名
     */
    public String getGenderText() {
        // 性別
    	if (this.genderCode == Gender.MALE.getCode()) {
    		// genderCode is a primitive int compared with ==, so an unset model (0) only matches
    		// if one of the enum codes is 0.
    		return Gender.MALE.getLabel();
    	} else if (this.genderCode == Gender.FEMALE.getCode()) {
    		return Gender.FEMALE.getLabel();
    	} else {
    		// Any code other than the two handled, including 0 after clear(), gives an empty
    		// label.
    		return "";
    	}

    }

    /**
     * 同居区分名を取得
     *
     * @return 同居区分名
     */
    public String getLodgerText() {
        // 同居区分
    	if (LodgerType.TOGETHER.getCode() == this.lodgerCode) {
    		// Same pattern as gender: the int lodgerCode is compared with ==, and only the two
    		// listed types produce a label.
    		return LodgerType.TOGETHER.getLabel();
    	} else if (LodgerType.SEPARATION.getCode() == this.lodgerCode) {
    		return LodgerType.SEPARATION.getLabel();
        } else {
            // Unknown or cleared lodger codes show as blank instead of throwing.
            return "";
        }
    }

    /**
     * 続柄名を取得
     *
     * @return 続柄
     */
    public String getRelationText() {
    	// The field is passed as the argument to equals, not used as its receiver. A null
    	// relationCode therefore just fails every test and does not throw here. The checks run in
    	// order and return on the first match.
    	if (RelationType.SPOUSE.getCode().equals(this.relationCode)) {
    		return RelationType.SPOUSE.getLabel();
    	} else if (RelationType.CHILD.getCode().equals(this.relationCode)) {
    		return RelationType.CHILD.getLabel();
    	} else if (RelationType.FATHER.getCode().equals(this.relationCode)) {
    		return RelationType.FATHER.getLabel();
    	} else if (RelationType.MOTHER.getCode().equals(this.relationCode)) {
    		return RelationType.MOTHER.getLabel();
    	} else if (RelationType.ADOPTIVE_FATHER.getCode().equals(this.relationCode)) {
    		return RelationType.ADOPTIVE_FATHER.getLabel();
    	} else if (RelationType.ADOPTIVE_MOTHER.getCode().equals(this.relationCode)) {
    		return RelationType.ADOPTIVE_MOTHER.getLabel();
    	} else if (RelationType.GRANDSON.getCode().equals(this.relationCode)) {
    		return RelationType.GRANDSON.getLabel();
    	} else if (RelationType.OTHER.getCode().equals(this.relationCode)) {
    		return RelationType.OTHER.getLabel();
    	} else {
    		// Reached for null, "" after clear(), or any code not listed above.
    		return "";
    	}
    }

	/**
	 * コンストラクタ.
	 *
	 */
	public FamilyInfoModel() {
		// All fields start at Java defaults: the strings are null and the ints are 0. Call
		// copyFrom or the setters before using the name getters.
		super();
	}

	/**
	 * @return displayOrderCode
	 */
	public int getDisplayOrderCode() {
		return this.displayOrderCode;
	}

	/**
	 * @param relationCode セットしたい relationCode
	 */
	public void setRelationCode(String relationCode) {
		// getRelationText reads this value, so it should be one of the RelationType codes to get a
		// label.
		this.relationCode = relationCode;
	}

	/**
	 * @return relationCode
	 */
	public String getRelationCode() {
		return this.relationCode;
	}

	/**
	 * @param firstName セットしたい firstName
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return firstName
	 */
	public String getFirstName() {
		return this.firstName;
	}

	/**
	 * @param lastName セットしたい lastName
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return lastName
	 */
	public String getLastName() {
		return this.lastName;
	}

	/**
	 * @param firstKana セットしたい firstKana
	 */
	public void setFirstKana(String firstKana) {
		this.firstKana = firstKana;
	}

	/**
	 * @return firstKana
	 */
	public String getFirstKana() {
		return this.firstKana;
	}

	/**
	 * @param lastKana セットしたい lastKana
	 */
	public void setLastKana(String lastKana) {
		this.lastKana = lastKana;
	}

	/**
	 * @return lastKana
	 */
	public String getLastKana() {
		return this.lastKana;
	}

	/**
	 * @param genderCode セットしたい genderCode
	 */
	public void setGenderCode(int genderCode) {
		this.genderCode = genderCode;
	}

	/**
	 * @return genderCode
	 */
	public int getGenderCode() {
		return this.genderCode;
	}

	/**
	 * @param birthDate セットしたい birthDate
	 */
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * @return birthDate
	 */
	public String getBirthDate() {
		return this.birthDate;
	}

	/**
	 * @param telNo セットしたい telNo
	 */
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	/**
	 * @return telNo
	 */
	public String getTelNo() {
		return this.telNo;
	}

	/**
	 * @param lodgerCode セットしたい lodgerCode
	 */
	public void setLodgerCode(int lodgerCode) {
		this.lodgerCode = lodgerCode;
	}

	/**
	 * @return lodgerCode
	 */
	public int getLodgerCode() {
		return this.lodgerCode;
	}

	/**
	 * Implements equals.
	 *
	 * @param o Object
	 * @return 同じ場合trueを、異なる場合falseを返却する。
	 */
	@Override
	public boolean equals(final Object o) {
		// Compares every field that hashCode uses, so two equal models always have the same hash.
		if (o == this) {
			return true;
		}
		if (!(o instanceof FamilyInfoModel)) {
			return false;
		}
		final FamilyInfoModel other = (FamilyInfoModel) o;
		// Asking the other object whether it accepts this one keeps equality symmetric if a
		// subclass overrides canEqual.
		if (!other.canEqual(this)) {
			return false;
		}
		if (this.getDisplayOrderCode() != other.getDisplayOrderCode()) {
			return false;
		}
		final Object thisRelationCode = this.getRelationCode();
		final Object otherRelationCode = other.getRelationCode();
		// Null-safe comparison: two nulls are equal, but null and "" are not, so a cleared model
		// never equals one that was never set.
		if (thisRelationCode == null ? otherRelationCode != null : !thisRelationCode.equals(otherRelationCode)) {
			return false;
		}
		final Object thisFirstName = this.getFirstName();
		final Object otherFirstName = other.getFirstName();
		if (thisFirstName == null ? otherFirstName != null : !thisFirstName.equals(otherFirstName)) {
			return false;
		}
		final Object thisLastName = this.getLastName();
		final Object otherLastName = other.getLastName();
		if (thisLastName == null ? otherLastName != null : !thisLastName.equals(otherLastName)) {
			return false;
		}
		final Object thisFirstKana = this.getFirstKana();
		final Object otherFirstKana = other.getFirstKana();
		if (thisFirstKana == null ? otherFirstKana != null : !thisFirstKana.equals(otherFirstKana)) {
			return false;
		}
		final Object thisLastKana = this.getLastKana();
		final Object otherLastKana = other.getLastKana();
		if (thisLastKana == null ? otherLastKana != null : !thisLastKana.equals(otherLastKana)) {
			return false;
		}
		if (this.getGenderCode() != other.getGenderCode()) {
			return false;
		}
		final Object thisBirthDate = this.getBirthDate();
		final Object otherBirthDate = other.getBirthDate();
		if (thisBirthDate == null ? otherBirthDate != null : !thisBirthDate.equals(otherBirthDate)) {
			return false;
		}
		final Object thisTelNo = this.getTelNo();
		final Object otherTelNo = other.getTelNo();
		if (thisTelNo == null ? otherTelNo != null : !thisTelNo.equals(otherTelNo)) {
			return false;
		}
		if (this.getLodgerCode() != other.getLodgerCode()) {
			return false;
		}
		return true;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 *
	 * @param other 比較データ
	 * @return 同じ場合trueを、異なる場合falseを返却する。
	 */
	protected boolean canEqual(final Object other) {
		// A subclass can override this to refuse equality with plain FamilyInfoModel instances.
		return other instanceof FamilyInfoModel;
	}

	/**
	 * Returns a hash code value for the object.
	 *
	 * @return hashCode
	 */
	@Override
	public int hashCode() {
		// Each field is folded in as result * 59 + fieldHash, with 43 standing for a null
		// reference. For example, displayOrderCode 2 gives 1*59+2 = 61, and a null relationCode
		// then gives 61*59+43 = 3642. The int arithmetic wraps on overflow without error.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getDisplayOrderCode();
		final Object $relationCode = this.getRelationCode();
		result = result * PRIME + ($relationCode == null ? 43 : $relationCode.hashCode());
		final Object $firstName = this.getFirstName();
		result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
		final Object $lastName = this.getLastName();
		result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
		final Object $firstKana = this.getFirstKana();
		result = result * PRIME + ($firstKana == null ? 43 : $firstKana.hashCode());
		final Object $lastKana = this.getLastKana();
		result = result * PRIME + ($lastKana == null ? 43 : $lastKana.hashCode());
		result = result * PRIME + this.getGenderCode();
		final Object $birthDate = this.getBirthDate();
		result = result * PRIME + ($birthDate == null ? 43 : $birthDate.hashCode());
		final Object $telNo = this.getTelNo();
		result = result * PRIME + ($telNo == null ? 43 : $telNo.hashCode());
		result = result * PRIME + this.getLodgerCode();
		return result;
	}

	/**
	 * Returns a string representation of the object.
	 *
	 * @return 文字列
	 */
	@Override
	public String toString() {
		// Lists every field, including the name and phone fields, in declaration order.
		return "FamilyInfoModel(displayOrderCode=" + this.getDisplayOrderCode() + ", relationCode="
				+ this.getRelationCode() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName()
				+ ", firstKana=" + this.getFirstKana() + ", lastKana=" + this.getLastKana() + ", genderCode="
				+ this.getGenderCode() + ", birthDate=" + this.getBirthDate() + ", telNo=" + this.getTelNo()
				+ ", lodgerCode=" + this.getLodgerCode() + ")";
	}
}
