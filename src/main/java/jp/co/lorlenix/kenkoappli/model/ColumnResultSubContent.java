/*
 * Copies the subtitle, body text, figure and figure description from a CA162ResultSubContent.
 * Lombok adds getters, field-wise equals and hashCode, and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultSubContent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ColumnResultSubContent {
    private String subTitle;
    private String content;
    private String figure;
    private String figureDescription;

    /**
     * A null info throws NullPointerException at the first getter call.
     */
    public ColumnResultSubContent(CA162ResultSubContent info) {
        this.subTitle = info.getSubTitle();
        this.content = info.getContent();
        this.figure = info.getFigure();
        this.figureDescription = info.getFigureDescription();
    }
}
