/*
 * One menu found by a word search, with code, name, unit and calories per unit like
 * CA136ResultMenu, but with no class ID.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA137ResultMenu {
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

    //1単位あたりのカロリー
    @Expose
    @SerializedName("caloriePerUnit")
    private Integer caloriePerUnit;
}
