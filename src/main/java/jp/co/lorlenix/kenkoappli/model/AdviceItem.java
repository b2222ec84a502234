/*
 * Turns one CA113 advice result into a read-only view model, wrapping each advice goal in an
 * AdviceGoalModel in server order.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113ResultAdviceGoal;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One advice of the checkup result (CA-113).
 */
@Getter
@EqualsAndHashCode
@ToString
public final class AdviceItem implements Serializable {

    private final String title;
    /**
     * Never null: it stays empty when the response has no goals.
     */
    private final List<AdviceGoalModel> adviceGoals = new ArrayList<>();
    private final boolean sameParam;
    private final String basedText;
    private final List<String> details;

    public AdviceItem(CA113Result result) {
        this.title = result.getTitle();
        if (result.getAdviceGoals() != null) {
            for (CA113ResultAdviceGoal goal : result.getAdviceGoals()) {
                adviceGoals.add(new AdviceGoalModel(goal));
            }
        }
        this.sameParam = result.isSameParamFlag();
        this.basedText = result.getBasedText();
        // Unlike adviceGoals, details is taken from the response's getter with no null check and
        // no wrapping, so it holds whatever that getter returns.
        this.details = result.getDetails();
    }
}
