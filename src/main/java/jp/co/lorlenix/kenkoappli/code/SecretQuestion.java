/*
 * Links each secret question code to the Android string resource that holds its question text, and
 * resolves codes back through a map built once in the static block.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;

public enum SecretQuestion {
    PET("01", R.string.user_register_secret_question_pet),
    SCHOOL("02", R.string.user_register_secret_question_school),
    DREAM("03", R.string.user_register_secret_question_dream),
    FOOD("04", R.string.user_register_secret_question_food);

    private final String code;
    /**
     * Holds an R.string resource id, not text; resolve it through a Context or Resources before
     * display.
     */
    private final int textResId;

    private static final Map<String, SecretQuestion> byCode = new HashMap<>(values().length);

    static {
        for (SecretQuestion secretQuestion : values()) {
            byCode.put(secretQuestion.code, secretQuestion);
        }
    }

    SecretQuestion(String code, int textResId) {
        this.code = code;
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for any code other than "01" to "04", including null.
     */
    public static SecretQuestion fromCode(String code) {
        return byCode.get(code);
    }
}
