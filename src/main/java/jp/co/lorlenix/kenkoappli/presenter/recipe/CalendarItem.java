/*
 * Models the cells of the recipe calendar. Header carries a label text and is always
 * non-effective. Day carries a day string, its effective flag and a settable recipeId. Lombok
 * generates the getters, including isEffectiveDay for the boolean, and in the subclasses it
 * generates equality that also compares the base flag.
 */
package jp.co.lorlenix.kenkoappli.presenter.recipe;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

/**
 * 食事レシピカレンダー
 */
@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class CalendarItem {
    public boolean effectiveDay;

    @Override
    public String toString() {
        return "TanitaRecipeListCalenderItem(isEffectiveDay=" + isEffectiveDay() + ")";
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    public static class Header extends CalendarItem {
        private String text;

        public Header(final String text) {
            this.text = text;
            // Because every Header has the flag set to false, two headers compare equal exactly
            // when their text matches.
            this.effectiveDay = false;
        }

        @Override
        public String toString() {
            return "TanitaRecipeListCalenderItem.Header(text=" + getText() + ")";
        }
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    public static class Day extends CalendarItem {
        private String day;
        @Setter
        private String recipeId;

        public Day(final String day, final boolean isEffectiveDay) {
            this.day = day;
            this.effectiveDay = isEffectiveDay;
        }

        @Override
        public String toString() {
            return "TanitaRecipeListCalenderItem.Day(day=" + getDay() + ", recipeId=" + getRecipeId() + ")";
        }
    }
}
