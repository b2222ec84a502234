/*
 * Request body built from an analysis result, sending its photo id, meal date and one menu entry
 * per analyzed dish.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.AnalysisDish;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import lombok.Data;

@Data
public final class CA139Body {
    @SerializedName("photoId")
    @Expose
    private final String photoId;
    @SerializedName("mealDate")
    @Expose
    private final String mealDate;
    @SerializedName("menus")
    @Expose
    private final List<CA139BodyMenuData> menus = new LinkedList<>();

    /**
     * Menus follow the iteration order of getDishModels, each wrapped in a CA139BodyMenuData; a
     * result with no dishes sends an empty menus array.
     */
    public CA139Body(final AnalysisResultModel model) {
        this.photoId = model.getPhotoId();
        this.mealDate = model.getMealDate();
        for (final AnalysisDish dishModel : model.getDishModels()) {
            menus.add(new CA139BodyMenuData(dishModel));
        }
    }

}
