/*
 * Copies a CA162 column response into the fields the column screens read. Each section is wrapped
 * in a SubContent and each related column in a RelatedContent, both in server order. Lombok
 * generates getters for all fields, and only the unread and readCompleted flags can change after
 * construction.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultRelatedContent;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultSubContent;
import jp.co.lorlenix.kenkoappli.data.model.RelatedContent;
import jp.co.lorlenix.kenkoappli.data.model.SubContent;
import lombok.Getter;
import lombok.Setter;

/**
 * A column (CA-162) as shown on the column screens.
 */
@Getter
public class Column {

    private final String contentId;
    private final int contentVersion;
    private final String title;
    private final String headerImageUrl;
    /**
     * Never null: it is empty when the response has no sections, and relatedContents follows the
     * same rule.
     */
    private final List<SubContent> subContents = new ArrayList<>();
    private final String logoImageUrl;
    private final String source;
    private final String publishDate;
    private final String editorName;
    private final String editorInformation;
    private final List<RelatedContent> relatedContents = new ArrayList<>();
    private final String footerImageUrl;
    /**
     * One of only two mutable fields; bookmarked is final and stays as the response gave it.
     */
    @Setter
    private boolean unread;
    private final boolean bookmarked;
    /** Null when the column is no reading target of today's task. */
    @Setter
    private Boolean readCompleted;

    public Column(CA162Result result) {
        this.contentId = result.getContentId();
        this.contentVersion = result.getContentVersion();
        this.title = result.getTitle();
        this.headerImageUrl = result.getHeaderImage();
        // A null section list is skipped, so a column with no sections still builds.
        if (result.getSubContent() != null) {
            for (CA162ResultSubContent sub : result.getSubContent()) {
                subContents.add(new SubContent(sub));
            }
        }
        this.logoImageUrl = result.getSourceLogo();
        this.source = result.getSource();
        this.publishDate = result.getPublishDate();
        this.editorName = result.getEditorName();
        this.editorInformation = result.getEditorInformation();
        if (result.getRelatedContent() != null) {
            for (CA162ResultRelatedContent related : result.getRelatedContent()) {
                relatedContents.add(new RelatedContent(related));
            }
        }
        this.footerImageUrl = result.getFooterImage();
        this.unread = result.isUnreadFlag();
        this.bookmarked = result.isBookmarkFlag();
        // The flag is copied into a Boolean without unboxing, so a null from the response passes
        // through instead of throwing.
        this.readCompleted = result.getTodayTaskCompletionFlag();
    }
}
