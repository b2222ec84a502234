/*
 * Gson-bound error that names the offending field and its message, with Lombok-generated
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class ErrorFields {

	@SerializedName("field")
	@Expose
	private String field;
	@SerializedName("message")
	@Expose
	private String message;

}
