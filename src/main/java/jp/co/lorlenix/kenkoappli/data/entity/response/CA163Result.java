/*
 * Holds one recorded set of step, exercise and body measurements decoded by Gson from JSON. Lombok
 * @Value makes the class and its fields final and generates getters, equality, toString and an
 * all-arguments constructor, but no setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * With no no-argument constructor, Gson allocates instances reflectively, so a JSON key that is
 * absent leaves its field at 0 or null.
 */
@Value
public class CA163Result {

    @Expose
    @SerializedName("recordingDate")
    String recordingDate;
    @Expose
    @SerializedName("step")
    int step;
    @Expose
    @SerializedName("objectiveValue")
    int objectiveValue;
    @Expose
    @SerializedName("running")
    float running;
    @Expose
    @SerializedName("cycling")
    float cycling;
    @Expose
    @SerializedName("swimmingTotal")
    int swimmingTotal;
    @Expose
    @SerializedName("swimmingCrawl")
    int swimmingCrawl;
    @Expose
    @SerializedName("swimmingBreaststroke")
    int swimmingBreaststroke;
    @Expose
    @SerializedName("swimmingBackstroke")
    int swimmingBackstroke;
    @Expose
    @SerializedName("swimmingButterfly")
    int swimmingButterfly;
    @Expose
    @SerializedName("workoutChest")
    int workoutChest;
    /**
     * The field name differs from its JSON key, so Lombok's getter is getLowerBody(), not
     * getWorkoutLowerBody().
     */
    @Expose
    @SerializedName("workoutLowerBody")
    int lowerBody;
    @Expose
    @SerializedName("workoutBack")
    int workoutBack;
    @Expose
    @SerializedName("workoutArm")
    int workoutArm;
    @Expose
    @SerializedName("workoutStomach")
    int workoutStomach;
    @Expose
    @SerializedName("yoga")
    int yoga;
    @Expose
    @SerializedName("weight")
    float weight;
    @Expose
    @SerializedName("bmi")
    float bmi;
    @Expose
    @SerializedName("handgrip")
    float handgrip;
}
