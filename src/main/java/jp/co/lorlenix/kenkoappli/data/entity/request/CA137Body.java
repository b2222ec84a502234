/*
 * Request body listing search words, which Gson writes as a JSON array of strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

@Data
public final class CA137Body {

    @SerializedName("searchWords")
    @Expose
    private final List<String> searchWords = new LinkedList<>();

    /**
     * Copies each word through toString in input order; an empty input list yields an empty array.
     */
    public CA137Body(final List<CharSequence> searchWords) {
        for (final CharSequence word : searchWords) {
            this.searchWords.add(word.toString());
        }
    }

}
