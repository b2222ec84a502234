/*
 * Stores a Realm object with a step count, an objective value and a calorie figure for each
 * recordingDate string. Lombok supplies the no-argument constructor, getters, setters, equals,
 * hashCode and toString over all four fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.StepHistoryEntityRealmProxyInterface;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
@ToString
public class StepHistoryEntity extends RealmObject
        implements StepHistoryEntityRealmProxyInterface
{
    /**
     * Primary key, so each recordingDate string identifies at most one stored object. The numeric
     * fields default to 0 until set.
     */
    @PrimaryKey
    private String recordingDate;
    private int step;
    private int objectiveValue;
    private float calorie;

    // region generated

    @Override
    public float realmGet$calorie()
    {
        // The realmGet$/realmSet$ methods implement StepHistoryEntityRealmProxyInterface by
        // reading and writing the fields directly.
        return this.calorie;
    }

    @Override
    public int realmGet$objectiveValue()
    {
        return this.objectiveValue;
    }

    @Override
    public String realmGet$recordingDate()
    {
        return this.recordingDate;
    }

    @Override
    public int realmGet$step()
    {
        return this.step;
    }

    @Override
    public void realmSet$calorie(final float calorie)
    {
        this.calorie = calorie;
    }

    @Override
    public void realmSet$objectiveValue(final int objectiveValue)
    {
        this.objectiveValue = objectiveValue;
    }

    @Override
    public void realmSet$recordingDate(final String recordingDate)
    {
        this.recordingDate = recordingDate;
    }

    @Override
    public void realmSet$step(final int step)
    {
        this.step = step;
    }

    // endregion
}
