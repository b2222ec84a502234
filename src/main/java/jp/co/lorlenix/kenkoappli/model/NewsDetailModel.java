/*
 * Builds a snapshot of one news detail from a CA017Result. The constructor copies the scalar
 * values once and turns the app mode and external lottery type codes into ServiceScope and
 * GiftType. It also copies the link and image lists into new lists. Getters only read fields.
 * equals, hashCode and toString walk the same eleven fields in the same order, so a field added
 * later must be added to all three, or equal objects may hash differently.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.ServiceScope;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017ResultLink;

public final class NewsDetailModel implements Serializable {
    private final ServiceScope appModeType;
    private final String title;
    private final String content;
    private final String url;
    private final String publishDate;
    private final String expireDate;
    /**
     * These lists are created empty and filled only by the constructor, so they are never null,
     * even when the response has no links or images. Each CA017ResultLink becomes one NewsLink, in
     * source order.
     */
    private final List<NewsLink> resultLinks = new LinkedList<>();
    private final List<String> resultImages = new LinkedList<>();
    private final int notificationType;
    private final GiftType extLotteryServiceType;
    private final String externalCampaignId;

    /**
     * Field initializers run before this body, so both list fields already hold empty lists when
     * the loops below add to them.
     */
    public NewsDetailModel(CA017Result result) {
        appModeType = ServiceScope.fromCode(result.getAppModeType());
        title = result.getTitle();
        content = result.getContent();
        url = result.getUrl();

        publishDate = result.getPublishDate();
        expireDate = result.getExpireDate();

        List<CA017ResultLink> wkResultLinks = result.getLinks();

        // If the response has a null link list, resultLinks stays empty rather than null.
        if (wkResultLinks != null) {
            for (CA017ResultLink wkResultLink : wkResultLinks) {
                resultLinks.add(new NewsLink(wkResultLink));
            }
        }

        List<String> wkResultImages = result.getImages();

        // Images are added one by one to this model's own list. Later additions to or removals
        // from the response's list do not reach this model. A null list leaves resultImages empty.
        if (wkResultImages != null) {
            for (String wkResultImage : wkResultImages) {
                resultImages.add(wkResultImage);
            }
        }

        notificationType = result.getNotificationType();
        extLotteryServiceType = GiftType.fromCode(result.getExternalLotteryServiceType());
        externalCampaignId = result.getExternalCampaignId();
    }

    public ServiceScope getAppModeType() {
        return this.appModeType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getUrl() {
        return this.url;
    }

    public String getPublishDate() {
        return this.publishDate;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    /**
     * Returns the model's own list, not a copy. Anything the caller adds or removes shows up in
     * this model and changes its equals and hashCode.
     */
    public List<NewsLink> getResultLinks() {
        return this.resultLinks;
    }

    public List<String> getResultImages() {
        return this.resultImages;
    }

    public int getNotificationType() {
        return this.notificationType;
    }

    public GiftType getExtLotteryServiceType() {
        return extLotteryServiceType;
    }

    public String getExternalCampaignId() {
        return this.externalCampaignId;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true at once. instanceof also rejects null, and because the
        // class is final, only another NewsDetailModel gets past it.
        if (o == this) return true;
        if (!(o instanceof NewsDetailModel)) return false;
        final NewsDetailModel other = (NewsDetailModel) o;
        final Object this$appModeType = this.getAppModeType();
        final Object other$appModeType = other.getAppModeType();
        // Each object field uses the same null-safe test: two nulls match, one null does not, and
        // otherwise equals decides. For example, two null titles count as equal.
        if (this$appModeType == null ? other$appModeType != null : !this$appModeType.equals(other$appModeType))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$publishDate = this.getPublishDate();
        final Object other$publishDate = other.getPublishDate();
        if (this$publishDate == null ? other$publishDate != null : !this$publishDate.equals(other$publishDate))
            return false;
        final Object this$expireDate = this.getExpireDate();
        final Object other$expireDate = other.getExpireDate();
        if (this$expireDate == null ? other$expireDate != null : !this$expireDate.equals(other$expireDate))
            return false;
        final Object this$resultLinks = this.getResultLinks();
        final Object other$resultLinks = other.getResultLinks();
        // List.equals needs the same size and equal elements in the same order. Links that arrive
        // reordered in two responses therefore make the models unequal.
        if (this$resultLinks == null ? other$resultLinks != null : !this$resultLinks.equals(other$resultLinks))
            return false;
        final Object this$resultImages = this.getResultImages();
        final Object other$resultImages = other.getResultImages();
        if (this$resultImages == null ? other$resultImages != null : !this$resultImages.equals(other$resultImages))
            return false;
        // notificationType is a primitive int, so it is compared directly with != and has no null
        // case.
        if (this.getNotificationType() != other.getNotificationType()) return false;
        final Object this$extLotteryServiceType = this.getExtLotteryServiceType();
        final Object other$extLotteryServiceType = other.getExtLotteryServiceType();
        if (this$extLotteryServiceType == null ? other$extLotteryServiceType != null : !this$extLotteryServiceType.equals(other$extLotteryServiceType))
            return false;
        final Object this$externalCampaignId = this.getExternalCampaignId();
        final Object other$externalCampaignId = other.getExternalCampaignId();
        if (this$externalCampaignId == null ? other$externalCampaignId != null : !this$externalCampaignId.equals(other$externalCampaignId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus the field's hash, with 43 used for null. With
        // null appModeType and title, the first two steps give 1*59+43 = 102, then 102*59+43 =
        // 6061. The multiplications wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $appModeType = this.getAppModeType();
        result = result * PRIME + ($appModeType == null ? 43 : $appModeType.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $publishDate = this.getPublishDate();
        result = result * PRIME + ($publishDate == null ? 43 : $publishDate.hashCode());
        final Object $expireDate = this.getExpireDate();
        result = result * PRIME + ($expireDate == null ? 43 : $expireDate.hashCode());
        final Object $resultLinks = this.getResultLinks();
        result = result * PRIME + ($resultLinks == null ? 43 : $resultLinks.hashCode());
        final Object $resultImages = this.getResultImages();
        result = result * PRIME + ($resultImages == null ? 43 : $resultImages.hashCode());
        // The int field is added as its own value, with no null case.
        result = result * PRIME + this.getNotificationType();
        final Object $extLotteryServiceType = this.getExtLotteryServiceType();
        result = result * PRIME + ($extLotteryServiceType == null ? 43 : $extLotteryServiceType.hashCode());
        final Object $externalCampaignId = this.getExternalCampaignId();
        result = result * PRIME + ($externalCampaignId == null ? 43 : $externalCampaignId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in the same order as equals, including the full content text and the
        // list contents.
        return "NewsDetailModel(appModeType=" + this.getAppModeType() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", url=" + this.getUrl() + ", publishDate=" + this.getPublishDate() + ", expireDate=" + this.getExpireDate() + ", resultLinks=" + this.getResultLinks() + ", resultImages=" + this.getResultImages() + ", notificationType=" + this.getNotificationType() + ", extLotteryServiceType=" + this.getExtLotteryServiceType() + ", externalCampaignId=" + this.getExternalCampaignId() + ")";
    }
}
