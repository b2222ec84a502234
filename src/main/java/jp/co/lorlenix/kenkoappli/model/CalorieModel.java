/*
 * Records one calorie history entry, a recording date and a calorie value, built the same way from
 * either a CA028 or a CA029 response item. Only getters are generated, so fields are fixed after
 * construction, and equality compares both fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCalorie;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class CalorieModel {
	private Date recordingDate;
	private float calorie;

	/**
	 * Calorie履歴を１件分作成します。
	 *
	 * @param entity Calorie(CA028)
	 */
	public CalorieModel(CA028ResultCalorie entity) {
		// The response carries the date as text, and DateUtils.parseDate turns it into the Date
		// kept here.
		this.recordingDate = DateUtils.parseDate(entity.getRecordingDate());
		this.calorie = entity.getCalorie();
	}

	/**
	 * Calorie履歴を１件分作成します。
	 *
	 * @param entity Calorie
	 */
	public CalorieModel(CA029Result entity) {
		this.recordingDate = DateUtils.parseDate(entity.getRecordingDate());
		this.calorie = entity.getCalorie();
	}
}
