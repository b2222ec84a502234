/*
 * Request body for CA001 that Gson serializes as a single email property, filled from a
 * PassForgetModel; Lombok's @Data supplies the accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.PassForgetModel;
import lombok.Data;

/**
 * CA001のリクエストボディーEntity
 */
@Data
public class CA001Body {

    /**
     * メールアドレス
     */
    @SerializedName("email")
    @Expose
    private String email;

    public CA001Body(PassForgetModel input) {
        this.email = input.getEmail();
    }
}
