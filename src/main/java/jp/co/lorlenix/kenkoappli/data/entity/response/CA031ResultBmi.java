package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

@Data
public final class CA031ResultBmi {
    /**
     * Boxed Floats, so each value may be null and needs a check before unboxing.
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
