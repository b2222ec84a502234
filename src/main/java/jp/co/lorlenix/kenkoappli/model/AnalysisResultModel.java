/*
 * Collects the dishes of one meal in one of two ways. It can wrap each analysis result of a
 * CA136Result photo response in an AnalysisDish numbered by its position. It can also start as an
 * empty meal for a date, with dishes chosen from search results appended one by one. photoId is
 * null unless the response constructor is used, and mealDate is set only by the date constructors
 * or the setter.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.SyncDateHolder;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136ResultAnalysisResult;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
public final class AnalysisResultModel implements Serializable {

    @Getter
    private final String photoId;

    @Getter
    private final LinkedList<AnalysisDish> dishModels = new LinkedList<>();

    @Getter
    @Setter
    private String mealDate;

    public AnalysisResultModel(final CA136Result result) {
        photoId = result.getPhotoId();
        // Positions start at 0 and follow the response order, so the first analysis result becomes
        // dish 0.
        int position = 0;
        for (final CA136ResultAnalysisResult analysisResult : result.getAnalysisResults()) {
            dishModels.add(new AnalysisDish(position++, analysisResult));
        }
    }

    public boolean isDishModelsEmpty() {
        return this.dishModels == null || this.dishModels.isEmpty();
    }

    @Override
    public String toString() {
        return "AnalysisResultModel(mPhotoId=" + getPhotoId() + ", mDishModels=" + getDishModels() + ", mMealDate="
                + getMealDate() + ")";
    }

    public void addDish(SearchResultModel searchResultModel) {
        // The new index is one past the last dish's index, not the list size, and 0 when the list
        // is empty; for example, a last index of 4 gives 5.
        int position = 0;
        if (!dishModels.isEmpty()) {
            final AnalysisDish item = dishModels.getLast();
             position = item.getDishIndex() + 1;
        }

        AnalysisDish analysisDish = new AnalysisDish(position, searchResultModel);
        dishModels.add(analysisDish);
    }

    public AnalysisResultModel(String mealDate) {
        photoId = null;
        this.mealDate = mealDate;
    }
    /**
     * The meal date defaults to the synchronized current date, formatted by DateUtils.
     */
    public AnalysisResultModel() {
        this(currentDateString());
    }

    private static String currentDateString() {
        final Date date = SyncDateHolder.getInstance().getDate();
        return DateUtils.formatDate(date);
    }
}
