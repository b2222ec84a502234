/*
 * Converts one CA135 risk-check value into three floats, mapping a null actual, lowest or highest
 * value to 0.0f; Lombok makes the result an immutable, serializable value.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA135ResultValue;
import lombok.Value;

@Value
public class RiskCheckResultModel implements Serializable {

    float actualValue;
    float lowestValue;
    float highestValue;

    public RiskCheckResultModel(CA135ResultValue resultValue) {
        actualValue = (resultValue.getActualValue() == null) ? 0.0f : resultValue.getActualValue().floatValue();
        lowestValue = (resultValue.getLowestValue() == null) ? 0.0f : resultValue.getLowestValue().floatValue();
        highestValue = (resultValue.getHighestValue() == null) ? 0.0f : resultValue.getHighestValue().floatValue();
    }
}
