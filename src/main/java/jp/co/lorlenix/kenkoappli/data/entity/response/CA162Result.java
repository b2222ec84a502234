/*
 * Carries one content item decoded by Gson from JSON, with nested sub-section and related-item
 * lists plus per-user flags; Lombok @Data generates accessors, equals, hashCode and toString, and
 * each @SerializedName binds a field to its JSON key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CA162Result {

    @Expose
    @SerializedName("contentVersion")
    private int contentVersion;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("contentId")
    private String contentId;
    @Expose
    @SerializedName("headerImage")
    private String headerImage;
    /**
     * A missing key leaves this list, like relatedContent, null rather than empty.
     */
    @Expose
    @SerializedName("subContent")
    private List<CA162ResultSubContent> subContent;
    @Expose
    @SerializedName("sourceLogo")
    private String sourceLogo;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("publishDate")
    private String publishDate;
    @Expose
    @SerializedName("editorName")
    private String editorName;
    @Expose
    @SerializedName("editorInformation")
    private String editorInformation;
    @Expose
    @SerializedName("relatedContent")
    private List<CA162ResultRelatedContent> relatedContent;
    @Expose
    @SerializedName("footerImage")
    private String footerImage;
    @Expose
    @SerializedName("unreadFlag")
    private boolean unreadFlag;
    @Expose
    @SerializedName("bookmarkFlag")
    private boolean bookmarkFlag;
    /**
     * Boxed, unlike the primitive flags above, so an absent key stays null instead of becoming
     * false.
     */
    @Expose
    @SerializedName("todayTaskCompletionFlag")
    private Boolean todayTaskCompletionFlag;
}
