/*
 * Region id and name that can be passed between Android components as a Parcel or as a
 * Serializable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class CityItem implements Parcelable, Serializable {
    public int id;
    public String name;

    public static final Parcelable.Creator<CityItem> CREATOR = new Parcelable.Creator<CityItem>() {
        @Override
        public CityItem createFromParcel(Parcel in) {
            CityItem item = new CityItem();
            // Fields are read in the order writeToParcel writes them, id then name; changing one
            // order without the other would mix up the values.
            item.id = in.readInt();
            item.name = in.readString();
            return item;
        }

        @Override
        public CityItem[] newArray(int size) {
            return new CityItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
    }
}
