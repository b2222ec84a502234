/*
 * Binds a column list of CA160ResultColumn elements and integer middle category ids, laid out like
 * CA151Result. Either list is null if absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-160 result: column list.
 */
@Data
public class CA160Result {

    @SerializedName("columnList")
    @Expose
    private List<CA160ResultColumn> columnList;

    @SerializedName("middleCategoryIdList")
    @Expose
    private List<Integer> middleCategoryIdList;
}
