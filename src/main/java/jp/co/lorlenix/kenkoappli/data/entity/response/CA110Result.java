package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * CA110Result
 */
@AllArgsConstructor
@ToString
@EqualsAndHashCode
@Getter
public final class CA110Result {

    // 健診結果履歴:medicalCheckupResults
    @Expose
    @SerializedName("medicalCheckupResults")
    private final List<CA110MedicalCheckupResult> medicalCheckupResults;

    // 病歴：medicalHistory
    @Expose
    @SerializedName("medicalHistory")
    private final CA110ResultMedicalHistory medicalHistory;

}
