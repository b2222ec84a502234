/*
 * Wraps one CA137 menu search hit as a MenuItem, where getName returns the menu name and
 * getCalorie returns the calorie per unit.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultMenu;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(prefix = "m")
public class SearchResultMenu implements MenuItem, Serializable {

    private final String mMenuCode;
    private final String mMenuName;
    private final String mUnit;

    private final int mCaloriePerUnit;

    SearchResultMenu(CA137ResultMenu menu) {
        mMenuCode = menu.getMenuCode();
        mMenuName = menu.getMenuName();
        mUnit = menu.getUnit();
        Integer cpu = menu.getCaloriePerUnit();
        // A null calorie value from the response becomes 0 instead of failing on unboxing.
        if (cpu != null) mCaloriePerUnit = cpu;
        else mCaloriePerUnit = 0;
    }

    @Override
    public String getName() {
        return mMenuName;
    }

    @Override
    public int getCalorie() {
        return mCaloriePerUnit;
    }
}
