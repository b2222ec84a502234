package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

@Data
public final class CA031ResultWeight {
    /**
     * Boxed Floats, so each value may be null; check before unboxing or doing arithmetic.
     */
    @a_2
    @c_2("objectiveValue")
    private Float objectiveValue;
    @a_2
    @c_2("actualValue")
    private Float actualValue;
    @a_2
    @c_2("startValue")
    private Float startValue;

}
