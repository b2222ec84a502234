/*
 * Models one dish, found either in a meal photo or chosen by a manual search, together with its
 * menu candidates and which candidate is selected. The two package-private constructors fill the
 * same fields from the two sources: a photo dish keeps its area as ratios of the image's width and
 * height, while a searched dish has no area. Through CheckupItemHolder, callers read the
 * candidates as MenuItems and move the selection with setSelectedMenuIndex. Lombok's equals and
 * hashCode cover the selection and the menu list as well.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultAnalysisResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultDishArea;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultMenu;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 写真解析結果の料理データ
 */
@Accessors(prefix = "m")
@EqualsAndHashCode
@ToString
public final class AnalysisDish implements CheckupItemHolder, Serializable {

    /** 料理インデックス */
    private final int mDishIndex;

    /** 選択したメニュー */
    private int mSelectedMenuIndex;

    /** 料理ID */
    @Getter
    private final String mDishId;

    /** 左上座標（横幅に対しての比率） */
    @Getter
    private final float mLeftRatio;

    /** 左上座標（高さに対しての比率） */
    @Getter
    private final float mTopRatio;

    /** 横幅の比率 */
    @Getter
    private final float mWidthRatio;

    /** 高さの比率 */
    @Getter
    private final float mHeightRatio;

    /** 対象のメニュー情報 */
    private final List<AnalysisMenuModel> mAnalysisMenuModels = new LinkedList<>();

    /**
     * Builds a dish from photo analysis. The dish area and menu list must be non-null. Any missing
     * coordinate or size falls back to 0, which makes hasArea() false.
     */
    AnalysisDish(int dishIndex, CA136ResultAnalysisResult response) {
        // This path never sets mSelectedMenuIndex, so a dish from photo analysis starts with index
        // 0 selected.
        this.mDishIndex = dishIndex;
        this.mDishId = response.getDishId();

        CA136ResultDishArea area = response.getDishArea();
        Float leftRatioF = area.getX();
        Float topRatioF = area.getY();
        // For example, an area with x 0.25 and no y gives a left ratio of 0.25 and a top ratio of
        // 0.
        this.mLeftRatio = leftRatioF != null ? leftRatioF : 0.0f;
        this.mTopRatio = topRatioF != null ? topRatioF : 0.0f;

        Float widthRatioF = area.getWidth();
        Float heightRatioF = area.getHeight();
        this.mWidthRatio = widthRatioF != null ? widthRatioF : 0.0f;
        this.mHeightRatio = heightRatioF != null ? heightRatioF : 0.0f;

        List<CA136ResultMenu> menus = response.getMenus();
        // The menus are added in response order, and that order is what the selected index counts
        // positions in.
        for (CA136ResultMenu menu : menus) {
            this.mAnalysisMenuModels.add(new AnalysisMenuModel(menu));
        }
    }

    /**
     * Builds a dish from a manual search, which has no photo area. All ratios are 0, so hasArea()
     * is false. The selected index starts from the search result's getSelectedMenuIndex().
     */
    AnalysisDish(int dishIndex, SearchResultModel searchResult) {
        this.mDishIndex = dishIndex;
        // The selection index is carried over from the search result, so the pick made during the
        // search is kept.
        this.mSelectedMenuIndex = searchResult.getSelectedMenuIndex();
        // A searched dish has no dish ID, so getDishId returns null for it.
        this.mDishId = null;
        this.mLeftRatio = 0.0f;
        this.mTopRatio = 0.0f;
        this.mWidthRatio = 0.0f;
        this.mHeightRatio = 0.0f;
        for (SearchResultMenu searchMenu : searchResult.getResultMenus()) {
            this.mAnalysisMenuModels.add(new AnalysisMenuModel(searchMenu));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getDishIndex() {
        return mDishIndex;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSelectedMenuIndex(int position) {
        // The position is stored as given, with no range check against the number of menus.
        this.mSelectedMenuIndex = position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MenuItem> getItems() {
        // Returns a new list, so callers can change it without touching the stored menus.
        List<MenuItem> list = new LinkedList<>();
        // Copying into a new list widens the element type from AnalysisMenuModel to MenuItem,
        // which the stored List<AnalysisMenuModel> cannot be returned as directly.
        for (MenuItem menuItem : mAnalysisMenuModels) {
            list.add(menuItem);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSelectedMenuIndex() {
        return mSelectedMenuIndex;
    }

    /**
     * 横幅と高さが0より大きい場合は領域情報があると判断する
     *
     * @return 領域情報の有無
     */
    public boolean hasArea() {
        // For example, width 0.3 with height 0 gives false, and a dish built from a search, where
        // both are 0, also gives false.
        return mWidthRatio > 0.0f && mHeightRatio > 0.0f;
    }

    /**
     * 対象のメニュー情報の一覧取得
     *
     * @return メニュー情報の一覧
     */
    public List<AnalysisMenuModel> getMenus() {
        // Returns the live internal list, so changes to it alter this dish.
        return mAnalysisMenuModels;
    }
}
