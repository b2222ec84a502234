/*
 * Immutable Gson-bound response with a user's profile fields plus a list of per-application entry
 * situations. getSituation walks that list, turns each division code into a HealthCategory with
 * fromCode, and returns the registration status of the entry for the requested category.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.HealthCategory;
import lombok.Value;

@Value
public class CA185Result {

	/**
	 * メールアドレス
	 */
	@SerializedName("email")
	@Expose
	String email;

	/**
	 * 社員コード
	 */
	@SerializedName("staffCode")
	@Expose
	String staffCode;

	/**
	 * 氏名カナ
	 */
	@SerializedName("nameKana")
	@Expose
	String nameKana;

	/**
	 * 性別
	 */
	@SerializedName("sex")
	@Expose
	int sex;

	/**
	 * 生年月日
	 */
	@SerializedName("birthday")
	@Expose
	String birthday;

	/**
	 * 識別番号
	 */
	@SerializedName("identificationNumber")
	@Expose
	String identificationNumber;

	/**
	 * 識別番号種別
	 */
	@SerializedName("identificationNoType")
	@Expose
	String identificationNoType;

	@SerializedName("userEntrySituation")
	@Expose
	List<CA185UserEntrySituation> userEntrySituation;

	/**
	 * Expects userEntrySituation to be non-null. Returns null when no entry's code resolves to the
	 * given category; otherwise returns the registration status of the first entry that matches.
	 */
	public String getSituation(HealthCategory healthCategory) {
		String entrySituation = null;
		for (CA185UserEntrySituation situation : userEntrySituation) {
			HealthCategory code = HealthCategory.fromCode(situation.getApplicationDivisionCode());
			if (code == healthCategory) {
				entrySituation = situation.getRegistrationStatus();
				// Stopping here means that when several entries resolve to the same category, the
				// earliest one in the list wins.
				break;
			}
		}
		return entrySituation;
	}
}
