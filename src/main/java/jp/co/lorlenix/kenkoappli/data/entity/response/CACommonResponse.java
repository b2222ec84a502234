/*
 * Generic Gson envelope that wraps a status string, an Errors object and a payload of type T.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.ResultCode;
import lombok.Data;

@Data
public final class CACommonResponse<T> {

	@SerializedName("status")
	@Expose
	private String status;
	@SerializedName("errors")
	@Expose
	private Errors errors;
	@SerializedName("result")
	@Expose
	private T result;

	private Date serverDate;

	/**
	 * Runs ResultCode.parse on the raw status each time it is called; the result is not cached.
	 */
	public ResultCode getApiStatus() {
		return ResultCode.parse(status);
	}

}
