/*
 * Gson request body holding one email taken from a PassForgetModel.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.PassForgetModel;
import lombok.Data;

/**
 * CA-011 request (one-time token for a forgotten password).
 */
@Data
public class CA011Body {

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Reads the email once at construction, so later changes to the model's email do not reach
     * this body, and a null model throws.
     */
    public CA011Body(PassForgetModel model) {
        this.email = model.getEmail();
    }
}
