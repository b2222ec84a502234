/*
 * Builds a serializable copy of a CA115Result health-type advice. The type and its explanation are
 * copied as they are, and the recommended course types go into a list of its own.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import lombok.Data;

@Data
public class AdviceHealthTypeModel implements Serializable {
    private String healthType;
    private String healthTypeExplanation;
    private ArrayList<String> recommendCourseType;

    public AdviceHealthTypeModel(CA115Result resultAdviceHealthType) {
        this.healthType = resultAdviceHealthType.getHealthType();
        this.healthTypeExplanation = resultAdviceHealthType.getHealthTypeExplanation();

        // A fresh list is filled so that later changes to the response's list do not reach this
        // model; a null list from the response throws in the loop.
        recommendCourseType = new ArrayList<>();
        for (String type : resultAdviceHealthType.getRecommendCourseType()) {
            recommendCourseType.add(type);
        }
    }
}
