/*
 * Holds an immutable popup notification built in one pass from a CA018 response. Raw codes are
 * mapped to the app's enum types, while the title, message and external link strings are copied as
 * they are. Each of the two buttons has an action type, an internal screen target and an external
 * link target. Lombok generates the remaining getters and equals/hashCode, and it skips the
 * methods written by hand here.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.LinkType;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.code.ScreenId;
import jp.co.lorlenix.kenkoappli.code.SelectionState;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * ポップアップ通知データクラス
 * CA018　の結果から構築する
 */

@Getter
@EqualsAndHashCode
@ToString
public final class PopupNotificationModel implements Serializable {
    /*
   * 通知ID
   * */
    private final int notificationId;
    /**
     * 未読フラグ
     */
    private final boolean unread;
    /**
     * 通知タイプ
     */
    private final PushType notificationType;
    /**
     * タイトル
     */
    private final String title;
    /**
     * 通知メッセージ
     */
    private final String message;
    /**
     * ポップアップタイプ
     */
    private final SelectionState popupType;
    /**
     * ボタン1のアクションタイプ
     */
    private final LinkType button1ActionType;
    /**
     * ボタン1の内部リンク先
     */
    private final ScreenId button1Internal;
    /**
     * ボタン1の外部リンク先
     */
    private final String button1External;
    /**
     * ボタン2のアクションタイプ
     */
    private final LinkType button2ActionType;
    /**
     * ボタン2の内部リンク先
     */
    private final ScreenId button2Internal;
    /**
     * ボタン2の外部リンク先
     */
    private final String button2External;
    /**
     * 外部くじサービス区分
     */
    private final GiftType externalLotteryServiceType;

    public LinkType getButton1ActionType() {
        return button1ActionType;
    }

    public LinkType getButton2ActionType() {
        return button2ActionType;
    }

    public GiftType getExternalLotteryServiceType() {
        return externalLotteryServiceType;
    }

    public String getButton1External() {
        return button1External;
    }

    public String getButton2External() {
        return button2External;
    }

    /**
     * All fields are final, so this constructor is the only place they are set.
     */
    public PopupNotificationModel(CA018Result ca018Result) {
        this.notificationId = ca018Result.getAppNotificationId();
        this.unread = ca018Result.getUnreadFlag();
        // intをEnum扱いする
        this.notificationType = PushType.fromId(ca018Result.getAppNotificationType());
        this.title = ca018Result.getAppNotificationTitle();
        this.message = ca018Result.getAppNotificationMessage();
        this.popupType = SelectionState.fromCode(ca018Result.getPopupType());
        // Both the internal and the external target are read for each button whatever its action
        // type.
        this.button1ActionType = LinkType.fromCode(ca018Result.getButton1ActionType());
        this.button1Internal = ScreenId.fromCode(ca018Result.getButton1Internal());
        this.button1External = ca018Result.getButton1External();
        this.button2ActionType = LinkType.fromCode(ca018Result.getButton2ActionType());
        this.button2Internal = ScreenId.fromCode(ca018Result.getButton2Internal());
        this.button2External = ca018Result.getButton2External();
        this.externalLotteryServiceType = GiftType.fromCode(ca018Result.getExternalLotteryServiceType());
    }

    @Override
    public String toString() {
        return "PopupNotificationModel{" +
                "notificationPopupType=" + notificationType +
                " notificationId=" + notificationId +
                '}';
    }
}
