/*
 * Wraps one CA160ResultColumn for a column list by copying five of its values; markAsRead is the
 * only call that changes the object afterward.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA160ResultColumn;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ColumnListModel {
    private List<Integer> middleCategoryIdList;
    private List<CA160ResultColumn> recipeList;
    private Integer middleCategoryId;
    private String title;
    private String contentId;
    private String columnImage;
    private Boolean unreadFlag;
    private Boolean newColumnFlag;

    public ColumnListModel(CA160ResultColumn info) {
        this.title = info.getTitle();
        this.contentId = info.getContentId();
        this.unreadFlag = info.getUnreadFlag();
        this.columnImage = info.getColumnImage();
        this.newColumnFlag = info.getNewColumnFlag();
    }

    /**
     * Sets unreadFlag to false. Because equals and hashCode include unreadFlag, a call also
     * changes both for this instance.
     */
    public void markAsRead() {
        unreadFlag = false;
    }
}
