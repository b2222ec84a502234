/*
 * Holds one mood search item, an order with a name and a description, that can pass through a
 * Parcel; Lombok's @Data supplies the accessors, equals and hashCode.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class OikenRecipeSearchKibunItem implements Parcelable {

    private int order;
    private String name;
    private String description;

    /**
     * Shared placeholder item with order -1 and null name and description.
     */
    public static OikenRecipeSearchKibunItem EMPTY;

    static {
        EMPTY = new OikenRecipeSearchKibunItem();
        EMPTY.order = -1;
        EMPTY.name = null;
        EMPTY.description = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: the int first, then name, then
     * description.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.order);
        dest.writeString(this.name);
        dest.writeString(this.description);
    }

    public OikenRecipeSearchKibunItem(){
    }

    public OikenRecipeSearchKibunItem(Parcel in) {
        this.order = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<OikenRecipeSearchKibunItem> CREATOR = new KibunItemCreator();
}
