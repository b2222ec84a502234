/*
 * Serializable value holder that pairs a calorie band, minCal to maxCal, with the display text and
 * icon names shown for it. Lombok supplies the accessors and value equality.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * アイコンや表示文言などの情報を保持するModelClass
 *
 */
@Data
@EqualsAndHashCode
public final class CalorieDataModel implements Serializable {

	private int minCal;//最小カロリー

	private int maxCal;//最大カロリー
	private String dispName;//表示文言
	private String iconName;//アイコン
	private String iconSmallName;//小アイコン
	private String iconType;//アイコン種別



}
