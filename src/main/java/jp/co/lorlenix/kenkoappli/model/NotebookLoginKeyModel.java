/*
 * Turns a CA140Result into a login key, login token, trace key and a boolean initial flag. Lombok
 * adds getters, value equality and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA140Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class NotebookLoginKeyModel {
    private String loginKey;
    private String loginToken;
    private boolean initialFlag;
    private String traceKey;

    public NotebookLoginKeyModel(CA140Result result) {
        this.loginKey = result.getAllianceSiteLoginKey();
        this.loginToken = result.getAllianceSiteLoginToken();
        // Only a value of exactly 1 gives true. 0, 2 or any other number gives false.
        this.initialFlag = result.getInitialFlag() == 1;
        this.traceKey = result.getTraceKey();
    }
}
