/*
 * Carries four string values for a request body; Gson writes each under the snake_case key named
 * in @SerializedName, and Lombok @Data supplies the getters and setters used to fill them.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 連携サービス開始時に提供される情報を使って、ユーザを認証するAPIです。
 *
 */

@Data
public class Notebook002Body {
    @Expose @SerializedName("alliance_site_id") private String allianceSiteId;
    @Expose @SerializedName("alliance_site_login_key") private String allianceSiteLoginKey;
    @Expose @SerializedName("export_token") private String exportToken;
    @Expose @SerializedName("alliance_site_trace_key") private String allianceSiteTraceKey;
}
