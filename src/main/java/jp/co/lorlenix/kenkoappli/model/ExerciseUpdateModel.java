/*
 * An immutable value made of a date text, an exercise type and a number, compared by all three.
 * equals and hashCode read the same three fields, so equal instances always hash alike. This lets
 * the class act as a key or be matched against other instances.
 */
package jp.co.lorlenix.kenkoappli.model;

// Immutable View Models
public final class ExerciseUpdateModel {

    private final String dateText;
    private final ExerciseType exercise;
    private final float value;

    public ExerciseUpdateModel(String dateText, ExerciseType exercise, float value) {
        this.dateText = dateText;
        this.exercise = exercise;
        this.value = value;
    }

    public String getDateText() {
        return dateText;
    }

    public ExerciseType getExercise() {
        return exercise;
    }

    public float getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExerciseUpdateModel)) return false;
        ExerciseUpdateModel other = (ExerciseUpdateModel) o;
        Object this$mDateText = this.getDateText();
        Object other$mDateText = other.getDateText();
        // The check is null-safe: two null date texts count as equal, but a null text never equals
        // a non-null one.
        if (this$mDateText == null ? other$mDateText != null : !this$mDateText.equals(other$mDateText)) return false;
        Object this$mExercise = this.getExercise();
        Object other$mExercise = other.getExercise();
        if (this$mExercise == null ? other$mExercise != null : !this$mExercise.equals(other$mExercise)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with floatToIntBits in hashCode, which keeps equal objects at equal hashes.
        return Float.compare(getValue(), other.getValue()) == 0;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $mDateText = this.getDateText();
        // A null field adds the fixed 43, so a null date text still gives a stable hash.
        result = result * PRIME + ($mDateText == null ? 43 : $mDateText.hashCode());
        Object $mExercise = this.getExercise();
        result = result * PRIME + ($mExercise == null ? 43 : $mExercise.hashCode());
        result = result * PRIME + Float.floatToIntBits(this.getValue());
        return result;
    }

    public String toString() {
        return "ExerciseUpdateModel(mDateText=" + this.getDateText() + ", mExercise=" + this.getExercise() + ", mValue=" + this.getValue() + ")";
    }
}
