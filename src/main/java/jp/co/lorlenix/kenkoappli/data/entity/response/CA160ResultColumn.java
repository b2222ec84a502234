/*
 * Element of CA160Result.columnList, holding a column's title, content id, image and two flags.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One column of CA-160.
 */
@Data
public class CA160ResultColumn {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    /**
     * Both flags are boxed Booleans, so each may be null as well as true or false.
     */
    @SerializedName("unreadFlag")
    @Expose
    private Boolean unreadFlag;

    @SerializedName("columnImage")
    @Expose
    private String columnImage;

    @SerializedName("newColumnFlag")
    @Expose
    private Boolean newColumnFlag;
}
