/*
 * Menu search response; Gson fills the field searchResult from the JSON key searchResults, so
 * Lombok's getter is getSearchResult.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public final class CA137Result {
    //判定結果
    @Expose
    @SerializedName("searchResults")
    private List<CA137ResultSearchResult> searchResult;
}
