/*
 * Immutable Gson-bound pair of an application division code and its registration status. It is one
 * element of CA185Result's list, where the code is resolved through HealthCategory.fromCode.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA185UserEntrySituation {

	/**
	 * アプリ種別区分
	 */
	@SerializedName("applicationDivisionCode")
	@Expose
	String applicationDivisionCode;

	/**
	 * 登録状況
	 */
	@SerializedName("registrationStatus")
	@Expose
	String registrationStatus;

}
