package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

/**
 * Primitive fields read as 0 until set, so a missing goal and a real 0 look the same.
 */
@Data
public class CA028ResultStep {

    @a_2
    @c_2("objectiveValue")
    private int objectiveValue;

    @a_2
    @c_2("recordingDate")
    private String recordingDate;

    @a_2
    @c_2("step")
    private int step;
}
