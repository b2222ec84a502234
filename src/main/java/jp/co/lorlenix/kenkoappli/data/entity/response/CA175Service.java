/*
 * Immutable Gson model for one entry of the services array, carrying a service code and its start
 * and end days.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Start and end days stay unparsed strings and are never checked against each other here; a
 * missing key leaves that field null.
 */
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class CA175Service {

    /** サービスコード */
    @Expose
    @SerializedName("serviceCd")
    private final String serviceCd;

    /** サービス開始日 */
    @Expose
    @SerializedName("serviceStartDay")
    private final String serviceStartDay;

    /** サービス終了日 */
    @Expose
    @SerializedName("serviceEndDay")
    private final String serviceEndDay;
}
