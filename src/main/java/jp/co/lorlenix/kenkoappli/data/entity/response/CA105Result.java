/*
 * Holds two kana name parts, a gender code and a birth date deserialized by Gson, with the birth
 * date kept as an unparsed String.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * genderCode is an Integer, not an int, so a missing or JSON null value stays null, and unboxing
 * it into an int would then throw NullPointerException.
 */
@Data
public class CA105Result {

    /**
     * 名字カナ
     */
    @Expose
    @SerializedName("firstKana")
    private String firstKana;

    /**
     * 名前カナ
     */
    @Expose
    @SerializedName("lastKana")
    private String lastKana;

    /**
     * 性別コード
     */
    @Expose
    @SerializedName("genderCode")
    private Integer genderCode;

    /**
     * 生年月日
     */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;

}
