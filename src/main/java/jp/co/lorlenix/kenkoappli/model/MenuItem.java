/*
 * Lets dish screens read the name and calorie value of any menu candidate through one type,
 * whether it came from photo analysis or a search.
 */
package jp.co.lorlenix.kenkoappli.model;

/**
 * A menu candidate of a dish: its name and its calories per unit.
 */
public interface MenuItem {

    String getName();

    int getCalorie();
}
