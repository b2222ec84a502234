/*
 * Immutable Gson-bound response pairing a function ID with the points expected for it. A missing
 * expectedPoints reads as 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA186Result {

	/**
	 * 機能ID
	 */
	@SerializedName("functionId")
	@Expose
	String functionId;

	/**
	 * 獲得想定ポイント
	 */
	@SerializedName("expectedPoints")
	@Expose
	int expectedPoints;

}
