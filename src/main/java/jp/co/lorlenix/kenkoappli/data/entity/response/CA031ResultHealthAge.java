package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

@Data
public final class CA031ResultHealthAge {

    /**
     * Integer and Float are boxed, so any of these may be null rather than 0.
     */
    @a_2
    @c_2("age")
    private Integer age;

    @a_2
    @c_2("healthAgeResult")
    private Float healthAgeResult;

    @a_2
    @c_2("healthAgeType")
    private Integer healthAgeType;

}
