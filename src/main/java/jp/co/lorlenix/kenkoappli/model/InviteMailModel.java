/*
 * Copies the subject and body of a CA106Result invitation mail into a Lombok data model with
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import lombok.Data;

@Data
public class InviteMailModel {
    private String subject;
    private String body;

    public InviteMailModel(CA106Result data) {
        this.subject = data.getSubject();
        this.body = data.getBody();
    }
}
