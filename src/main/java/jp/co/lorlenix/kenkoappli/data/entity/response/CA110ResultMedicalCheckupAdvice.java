package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA110ResultMedicalCheckupAdvice
 */
@Data
public class CA110ResultMedicalCheckupAdvice {

    /**
     * 項目名
     */
    @Expose
    @SerializedName("column")
    private String column;

    /**
     * アドバイス
     */
    @Expose
    @SerializedName("advice")
    private String advice;

}
