/*
 * Holds a contractor's email settings, either copied from a CA107 response or built empty and
 * filled through setters. Only the address type and the two version IDs have setters. The login
 * flag and both addresses are fixed once the object is constructed. Lombok generates getters,
 * equals, hashCode and toString over all six fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public final class ContractorEmailModel {

    /**
     * 対象メールアドレス種別
     */
    @Setter
    private Integer targetEmailAddressType;

    /**
     * ログインメールアドレスフラグ
     */
    private boolean loginEmailAddressFlag;

    /**
     * PC用メールアドレス
     */
    private String personalComputerEmailAddress;

    /**
     * 携帯用メールアドレス
     */
    private String mobilePhoneEmailAddress;

    /**
     * オンラインバージョンID
     */
    @Setter
    private Integer onlineVersionId;

    /**
     * バッチバージョンID
     */
    @Setter
    private Integer batchVersionId;

    /**
     * CA107 APIレスポンスからインスタンス生成
     *
     * @param response
     */
    public ContractorEmailModel(CA107Result response) {

        // The address type is not taken from the response and stays null until
        // setTargetEmailAddressType is called.
        this.loginEmailAddressFlag = response.isLoginEmailAddressFlag();
        this.personalComputerEmailAddress = response.getPersonalComputerEmailAddress();
        this.mobilePhoneEmailAddress = response.getMobilePhoneEmailAddress();

        Integer onlineVersionId = response.getOnlineVersionId();
        if (onlineVersionId != null) {
            this.onlineVersionId = onlineVersionId;
        }
        Integer batchVersionId = response.getBatchVersionId();
        if (batchVersionId != null) {
            this.batchVersionId = batchVersionId;
        }
    }

}
