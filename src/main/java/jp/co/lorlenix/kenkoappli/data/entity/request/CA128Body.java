/*
 * Immutable request body with one new email address; Lombok's @Data supplies its one-argument
 * constructor and the getter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA128Body {
    @SerializedName("newEmailAddress")
    @Expose
    private final String newEmailAddress;
}
