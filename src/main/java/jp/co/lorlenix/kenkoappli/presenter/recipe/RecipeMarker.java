package jp.co.lorlenix.kenkoappli.presenter.recipe;

/**
 * Marker interface without members.
 */
public interface RecipeMarker {
}
