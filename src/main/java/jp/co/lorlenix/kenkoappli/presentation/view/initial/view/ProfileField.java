/*
 * Lists the profile fields. The constructor compiles each field's name into a regular expression
 * once, when the enum is initialized.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import java.util.regex.Pattern;

public enum ProfileField {
    FIRST_NAME_KANJI("firstName"),
    LAST_NAME_KANJI("lastName"),
    FIRST_NAME_KANA("firstKana"),
    LAST_NAME_KANA("lastKana"),
    GENDER("genderCode"),
    BIRTHDAY("birthDate"),
    PREFECTURE("prefectureCode"),
    HEIGHT("height"),
    WEIGHT("weight"),
    OBJECTIVE_WEIGHT("objectiveWeight"),
    EMPLOYEE_NUMBER("healthInsuranceEmployeeNumber");

    private final Pattern pattern;

    ProfileField(String fieldName) {
        // None of the names contain regex special characters, so each pattern matches its name
        // literally.
        this.pattern = Pattern.compile(fieldName);
    }
}
