/*
 * Gson-bound error message with no field attached, with Lombok-generated accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ErrorGlobal {

	@SerializedName("message")
	@Expose
	private String message;

}
