/*
 * One candidate menu for a dish, with its class ID, menu code, name, unit and calories per unit.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The boxed Integer leaves caloriePerUnit null when the key is absent, so callers check it before
 * unboxing.
 */
@Data
public final class CA136ResultMenu {
    //分類ID
    @Expose
    @SerializedName("classId")
    private String classId;

    //メニューコード
    @Expose
    @SerializedName("menuCode")
    private String menuCode;

    //メニュー名
    @Expose
    @SerializedName("menuName")
    private String menuName;

    //単位
    @Expose
    @SerializedName("unit")
    private String unit;

    //１単位あたりのカロリー
    @Expose
    @SerializedName("caloriePerUnit")
    private Integer caloriePerUnit;
}
