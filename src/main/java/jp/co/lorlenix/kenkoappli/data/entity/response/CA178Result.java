/*
 * Immutable Gson model of a points balance, holding the current points, the points due to expire
 * and their expiry date.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Both counts are primitive ints, so an absent key reads as 0. pointsExpireDate stays an unparsed
 * string and is null when the key is missing.
 */
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class CA178Result {

    /** 現在保有ポイント */
    @Expose
    @SerializedName("currentPoints")
    private final int currentPoints;

    /** 失効予定ポイント */
    @Expose
    @SerializedName("expirePoints")
    private final int expirePoints;

    /** ポイント失効日 */
    @Expose
    @SerializedName("pointsExpireDate")
    private final String pointsExpireDate;
}
