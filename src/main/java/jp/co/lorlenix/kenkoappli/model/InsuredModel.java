/*
 * Turns a CA105Result into a serializable model of the insured person's kana names, gender code
 * and birth date, converting the response's nullable values into Java values.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import lombok.Data;

@Data
public final class InsuredModel implements Serializable {
    private String firstKana;
    private String lastKana;
    private int genderCode;
    private Date birthDate;

    public InsuredModel(CA105Result data) {
        this.firstKana = data.getFirstKana();
        this.lastKana = data.getLastKana();
        // A null gender code from the response leaves the int field at its default of 0.
        if (data.getGenderCode() != null) {
            this.genderCode = data.getGenderCode();
        }
        // The birth date string is parsed with DateUtils only when it is present; otherwise the
        // date stays null.
        final String birthDateStr = data.getBirthDate();
        if (birthDateStr != null) {
            this.birthDate = DateUtils.parseDate(birthDateStr);
        } else {
            this.birthDate = null;
        }
    }
}
