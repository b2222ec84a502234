/*
 * Rectangle giving a dish's place in the photo as x, y, width and height; the boxed Float fields
 * stay null when the JSON omits a key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA136ResultDishArea {
    //X 座標
    @Expose
    @SerializedName("x")
    private Float x;
    //Y 座標
    @Expose
    @SerializedName("y")
    private Float y;
    //幅
    @Expose
    @SerializedName("width")
    private Float width;
    //高さ
    @Expose
    @SerializedName("height")
    private Float height;
}
