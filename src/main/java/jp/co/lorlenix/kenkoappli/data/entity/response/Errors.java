package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * エラー情報DTO。
 */
@Data
public class Errors {

    /** 全体のエラー。 */
    @SerializedName("global")
    @Expose
    private List<ErrorGlobal> global;

    /** 項目ごとのエラー。 */
    @SerializedName("fields")
    @Expose
    private List<ErrorFields> fields;

}
