package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

@Data
public class CA031ResultStep {

    /**
     * Boxed Integers let a missing average or sum stay null instead of reading as 0.
     */
    @a_2
    @c_2("averageValue")
    private Integer averageValue;

    @a_2
    @c_2("sumValue")
    private Integer sumValue;

    @a_2
    @c_2("previousAverageValue")
    private Integer previousAverageValue;

}
