/*
 * Immutable holder for an email, a secret question and its answer; @Data generates a
 * three-argument constructor in field order plus getters.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import lombok.Data;

@Data
public final class SecretQuestionModel {
    private final String email;
    private final SecretQuestion secretQuestion;
    private final String secretQuestionAnswer;
}
