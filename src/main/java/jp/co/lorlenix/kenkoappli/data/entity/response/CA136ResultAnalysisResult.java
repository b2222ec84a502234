/*
 * One dish found in the photo: its ID, its place as a CA136ResultDishArea, and the list of
 * candidate menus judged for it.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public final class CA136ResultAnalysisResult {
    //皿ID
    @Expose
    @SerializedName("dishId")
    private String dishId;

    //皿位置、範囲
    @Expose
    @SerializedName("dishArea")
    private CA136ResultDishArea dishArea;

    //メニュー判定結果
    @Expose
    @SerializedName("menus")
    private List<CA136ResultMenu> menus;
}
