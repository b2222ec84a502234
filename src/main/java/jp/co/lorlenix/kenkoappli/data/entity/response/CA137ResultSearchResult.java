/*
 * Pairs one search word with the list of CA137ResultMenu entries that Gson reads for it from the
 * JSON key menus.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CA137ResultSearchResult {
    //検索文字
    @Expose
    @SerializedName("searchWord")
    private String searchWord;

    //メニュー一覧
    @Expose
    @SerializedName("menus")
    private List<CA137ResultMenu> menus;
}
