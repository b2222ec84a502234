/*
 * Copies a collection of Nutrient2 codes into an EnumSet, which drops duplicates and orders the
 * codes by enum declaration.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Collection;
import java.util.EnumSet;

@SuppressWarnings("WeakerAccess")
public final class NutrientCodeSet {

	private final Collection<Nutrient2> nutrientCodes = EnumSet.noneOf(Nutrient2.class);

	/**
	 * @param source 元のリスト
	 */
	public NutrientCodeSet(final Collection<Nutrient2> source) {
		this.nutrientCodes.addAll(source);
	}

	/**
	 * Returns the live set, so any change the caller makes alters this object.
	 */
	public Collection<Nutrient2> getNutrientCodes() {
		return nutrientCodes;
	}
}
