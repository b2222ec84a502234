/*
 * Rebuilds OikenRecipeSearchKibunItem objects from a Parcel through that class's Parcel
 * constructor and makes typed arrays for it, serving as its CREATOR.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.os.Parcel;
import android.os.Parcelable;

final class KibunItemCreator implements Parcelable.Creator<OikenRecipeSearchKibunItem> {
    @Override
    public OikenRecipeSearchKibunItem createFromParcel(Parcel source) {
        return new OikenRecipeSearchKibunItem(source);
    }

    @Override
    public OikenRecipeSearchKibunItem[] newArray(int size) {
        return new OikenRecipeSearchKibunItem[size];
    }
}
