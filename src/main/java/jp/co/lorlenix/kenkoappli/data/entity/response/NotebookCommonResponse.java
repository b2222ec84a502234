/*
 * Generic Gson envelope: a payload of type T comes under "response" and a NotebookError comes
 * under "error".
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 汎用レスポンスBase DTO。
 */
@Data
public class NotebookCommonResponse<T> {

    /**
     * Gson needs the concrete T, for example through a TypeToken, to build this field as that
     * type.
     */
    @SerializedName("response")
    @Expose
    private T response;

    @SerializedName("error")
    @Expose
    private NotebookError error;

}
