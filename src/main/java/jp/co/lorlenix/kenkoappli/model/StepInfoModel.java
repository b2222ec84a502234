/*
 * Pairs a date string with its hourly step counts; the list is kept by reference, so later changes
 * to it show here.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString

public class StepInfoModel {
    @Getter private String date;
    @Getter private ArrayList<CountPair> hourlyStepCounts;

    public StepInfoModel(String date , ArrayList<CountPair> hourlyStepCounts){
        this.date = date;
        this.hourlyStepCounts = hourlyStepCounts;
    }
}
