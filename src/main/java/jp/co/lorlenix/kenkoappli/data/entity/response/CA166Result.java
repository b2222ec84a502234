/*
 * Carries one JSON field, emailResultCode, as an immutable string that Gson leaves null when the
 * key is absent; Lombok adds the constructor, getter and equality.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CA166Result {
	@Expose
	@SerializedName("emailResultCode")
	@Getter
	private final String emailResultCode;
}
