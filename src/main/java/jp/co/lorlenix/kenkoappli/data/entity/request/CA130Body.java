/*
 * Request body built from a secret question model, copying the email, the question's code and the
 * answer into private fields that Gson reads by reflection; no getters or setters are generated.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.SecretQuestionModel;
import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
public final class CA130Body {
    @SerializedName("email")
    @Expose
    String email;
    @SerializedName("secretQuestionCode")
    @Expose
    String secretQuestionCode;
    @SerializedName("secretQuestionAnswer")
    @Expose
    String secretQuestionAnswer;

    /**
     * Requires the model's secret question to be non-null, since its code is read from it
     * directly.
     */
    public CA130Body(final SecretQuestionModel model) {
        this.email = model.getEmail();
        this.secretQuestionCode = model.getSecretQuestion().getCode();
        this.secretQuestionAnswer = model.getSecretQuestionAnswer();
    }
}
