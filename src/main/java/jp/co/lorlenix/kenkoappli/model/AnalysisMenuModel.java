/*
 * Immutable menu item built either from a CA136ResultMenu response entry or from a
 * SearchResultMenu. It exposes the name and calorie values through the MenuItem accessors, and
 * Lombok generates equality over all five fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultMenu;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode
public final class AnalysisMenuModel implements MenuItem, Serializable {

    @Getter
    private final String classId;

    @Getter
    private final String menuCode;

    private final String menuName;

    @Getter
    private final String unit;

    private final int caloriePerUnit;

    AnalysisMenuModel(final CA136ResultMenu menu) {
        classId = menu.getClassId();
        menuCode = menu.getMenuCode();
        menuName = menu.getMenuName();
        unit = menu.getUnit();
        // A null calorie value from the response is stored as 0, so getCalorie never has to deal
        // with a missing value.
        final Integer caloriePerUnitValue = menu.getCaloriePerUnit();
        caloriePerUnit = caloriePerUnitValue != null ? (int) caloriePerUnitValue : 0;

    }

    @Override
    public String getName() {
        return this.menuName;
    }

    @Override
    public int getCalorie() {
        return this.caloriePerUnit;
    }

    @Override
    public String toString() {
        return "AnalysisMenuModel(mClassId=" + getClassId() + ", mMenuCode=" + getMenuCode() + ", mMenuName=" + getName()
                + ", mUnit=" + getUnit() + ", mCaloriePerUnit=" + getCalorie() + ")";
    }

    /**
     * A search result supplies no class ID, so classId stays null for items created this way.
     */
    AnalysisMenuModel(SearchResultMenu searchResultMenu) {
        classId = null;
        menuCode = searchResultMenu.getMenuCode();
        menuName = searchResultMenu.getName();
        unit = searchResultMenu.getUnit();
        caloriePerUnit = searchResultMenu.getCalorie();

    }
}
