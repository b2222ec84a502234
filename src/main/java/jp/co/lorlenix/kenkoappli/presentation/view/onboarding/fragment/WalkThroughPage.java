/*
 * Lists each walkthrough page with the drawable, title string and message string it shows:
 * standard pages 1 to 5, two primary pages and three secondary pages. WalkThroughFragment passes a
 * constant through its Bundle as a Serializable and reads the three ids through the getters in
 * onCreateView. There the image id becomes the drawable that is started only if it turns out to be
 * Animatable.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import jp.co.lorlenix.kenkoappli.R;

@SuppressWarnings("unused")
public enum WalkThroughPage {
    /**
     * 標準プラン、1ページ目。
     *
     */
    STD_PAGE_1(R.drawable.a1_00, R.string.walk_through_std_title_1,
        R.string.walk_through_std_message_1),

    /**
     * 標準プラン、2ページ目。
     *
     */
    STD_PAGE_2(R.drawable.animation_walk_through_std_2, R.string.walk_through_std_title_2,
        R.string.walk_through_std_message_2),

    /**
     * 標準プラン、3ページ目。
     *
     */
    STD_PAGE_3(R.drawable.animation_walk_through_std_3, R.string.walk_through_std_title_3,
        R.string.walk_through_std_message_3),

    /**
     * 標準プラン、4ページ目。
     *
     */
    STD_PAGE_4(R.drawable.animation_walk_through_std_4, R.string.walk_through_std_title_4,
        R.string.walk_through_std_message_4),

    /**
     * 標準プラン、5ページ目。
     *
     */
    STD_PAGE_5(R.drawable.animation_walk_through_std_5, R.string.walk_through_std_title_5,
        R.string.walk_through_std_message_5),

    PRIMARY_PAGE_1(R.drawable.a101_00, R.string.walk_through_primary_title_1,
        R.string.walk_through_primary_message_1),

    PRIMARY_PAGE_2(R.drawable.animation_walk_through_primary_2,
        R.string.walk_through_primary_title_6, R.string.walk_through_primary_message_6),

    SECONDARY_PAGE_1(R.drawable.a201_00, R.string.walk_through_secondary_title_1,
        R.string.walk_through_secondary_message_1),

    SECONDARY_PAGE_2(R.drawable.a202_00, R.string.walk_through_secondary_title_2,
        R.string.walk_through_secondary_message_2),

    SECONDARY_PAGE_3(R.drawable.animation_walk_through_secondary_3,
        R.string.walk_through_secondary_title_3, R.string.walk_through_secondary_message_3);

    private final int imageRes;

    private final int titleRes;

    private final int messageRes;


    /**
     * Arguments are the drawable id, title string id and message string id, in that order; the
     * getters return them unchanged.
     */
    private WalkThroughPage(int imageRes, int titleRes, int messageRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }


    public int getImageRes() {
        return imageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
