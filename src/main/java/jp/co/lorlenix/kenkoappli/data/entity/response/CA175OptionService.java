/*
 * Immutable Gson-mapped pair of an option service code and its URL, with no setters, so the values
 * are fixed once deserialized or constructed.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value  //final class
public class CA175OptionService {

    // オプションサービス一覧のオプションサービスコード
    @Expose
    @SerializedName("optionServiceCd")
    private final String optionServiceCd;

    // オプションサービス一覧のオプションサービスURL
    @Expose
    @SerializedName("optionServiceUrl")
    private final String optionServiceUrl;
}
