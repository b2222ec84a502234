/*
 * Reports registration progress by turning an OnboardingStep and a DocumentType into their code
 * strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import lombok.Data;

/**
 * CA-146 request (initial registration progress).
 */
@Data
public class CA146Body {

    @SerializedName("initialRegistrationProgress")
    @Expose
    private String initialRegistrationProgress;

    @SerializedName("documentType")
    @Expose
    private String documentType;

    public CA146Body(OnboardingStep initialRegistrationProgress, DocumentType documentType) {
        // Either argument may be null, in which case the field stays null. With Gson's default
        // settings that key is then left out rather than sent as an empty code.
        this.initialRegistrationProgress = initialRegistrationProgress == null ? null : initialRegistrationProgress.getCode();
        this.documentType = documentType == null ? null : documentType.getCode();
    }
}
