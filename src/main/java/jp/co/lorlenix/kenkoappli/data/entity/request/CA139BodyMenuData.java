/*
 * Flattens one AnalysisDish into the ids the server needs: its dishId plus the classId and
 * menuCode of the menu the user selected.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.AnalysisDish;
import jp.co.lorlenix.kenkoappli.model.AnalysisMenuModel;
import lombok.Data;

/**
 * One dish of the CA-139 request, with the menu selected for it.
 */
@Data
public class CA139BodyMenuData {

    @SerializedName("dishId")
    @Expose
    private String dishId;

    @SerializedName("classId")
    @Expose
    private String classId;

    @SerializedName("menuCode")
    @Expose
    private String menuCode;

    public CA139BodyMenuData(AnalysisDish dish) {
        this.dishId = dish.getDishId();
        // The selected index must be a valid position in the dish's menu list. For example, with
        // three menus and index 1, the second menu supplies classId and menuCode.
        AnalysisMenuModel menu = dish.getMenus().get(dish.getSelectedMenuIndex());
        this.classId = menu.getClassId();
        this.menuCode = menu.getMenuCode();
    }
}
