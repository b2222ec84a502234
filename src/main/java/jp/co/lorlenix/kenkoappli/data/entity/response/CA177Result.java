/*
 * Immutable Gson model carrying a single flag read from the organizationServiceUseFlag key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Because the field is a primitive boolean, an absent key reads as false, the same as an explicit
 * false.
 */
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class CA177Result {

    /** 組織サービス利用フラグ */
    @Expose
    @SerializedName("organizationServiceUseFlag")
    private final boolean organizationServiceUseFlag;
}
