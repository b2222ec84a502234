/*
 * Copies the title, source, thumbnail and related-content id string from a
 * CA162ResultRelatedContent. Lombok adds getters, field-wise equals and hashCode, and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultRelatedContent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ColumnResultRelatedContent {
    private String relatedContentIds;
    private String title;
    private String source;
    private String thumbnail;

    /**
     * A null info throws NullPointerException at the first getter call.
     */
    public ColumnResultRelatedContent(CA162ResultRelatedContent info) {
        this.relatedContentIds = info.getRelatedContentIds();
        this.title = info.getTitle();
        this.source = info.getSource();
        this.thumbnail = info.getThumbnail();
    }
}
