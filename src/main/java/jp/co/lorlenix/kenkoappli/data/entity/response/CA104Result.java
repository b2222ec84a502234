/*
 * Carries three String values from a JSON payload, each mapped by Gson through its @SerializedName
 * key and kept as a raw string with no parsing or checks.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Any of the three keys absent from the JSON leaves its field null.
 */
@Data
public class CA104Result {

    /**
     * 招待元サービスコード
     */
    @Expose
    @SerializedName("inviteServiceCode")
    private String inviteServiceCode;

    /**
     * 招待元ユーザ管理番号
     */
    @Expose
    @SerializedName("inviteUserMngNo")
    private String inviteUserMngNo;

    /**
     * 招待元・受諾者関係
     */
    @Expose
    @SerializedName("inviteRelationshipCode")
    private String inviteRelationshipCode;

}
