package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import lombok.Data;

/**
 * A calorie value that was never set reads as 0, not null.
 */
@Data
public final class CA029Result {

    @a_2
    @c_2("recordingDate")
    private String recordingDate;
    @a_2
    @c_2("calorie")
    private float calorie;


}
