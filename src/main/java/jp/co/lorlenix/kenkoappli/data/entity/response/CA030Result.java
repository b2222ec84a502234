package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

/**
 * BMI/体重取得
 */
@Data
public final class CA030Result {

    /**
     * All fields are final, so only getters are generated and values are fixed once the object is
     * built.
     */
    @a_2
    @c_2("recordingDateFrom")
    private final String recordingDateFrom;
    @a_2
    @c_2("recordingDateTo")
    private final String recordingDateTo;
    /**
     * Boxed Float keeps null apart from 0 when a value is missing.
     */
    @a_2
    @c_2("bmi")
    private final Float bmi;
    @a_2
    @c_2("weight")
    private final Float weight;
    @a_2
    @c_2("objectiveBmi")
    private final Float objectiveBmi;


}
