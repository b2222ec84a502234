package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * ErrorBase DTO。
 */
@Data
public class NotebookError {

    /** エラーコード。 */
    @SerializedName("code")
    @Expose
    private String code;

    /** エラーメッセージ。 */
    @SerializedName("message")
    @Expose
    private String message;

}
