/*
 * Immutable Gson-bound response for one video entry: title, thumbnail and playback URLs, a switch
 * date kept as a raw string, and a numeric video ID.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA179Result {

	@SerializedName("title")
	@Expose
	String title;
	@SerializedName("thumbnailUrl")
	@Expose
	String thumbnailUrl;
	@SerializedName("videoPlayUrl")
	@Expose
	String videoPlayUrl;
	@SerializedName("videoSwitchDate")
	@Expose
	String videoSwitchDate;
	@SerializedName("videoId")
	@Expose
	int videoId;

}
