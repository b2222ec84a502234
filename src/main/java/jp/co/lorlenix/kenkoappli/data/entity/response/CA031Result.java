package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

/**
 * The nested parts and the invite count are references, so each may be null; callers should check
 * them first.
 */
@Data
public class CA031Result {
    @a_2
    @c_2("step")
    private CA031ResultStep step;
    @a_2
    @c_2("bmi")
    private CA031ResultBmi bmi;
    @a_2
    @c_2("weight")
    private CA031ResultWeight weight;
    @a_2
    @c_2("healthAge")
    private CA031ResultHealthAge healthAge;
    @a_2
    @c_2("inviteFamilyCount")
    private Integer inviteFamilyCount;
    @a_2
    @c_2("diseaseRiskCheck")
    private CA135Result diseaseRiskCheck;


}
