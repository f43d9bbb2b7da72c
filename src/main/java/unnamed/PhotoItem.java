/*
 * Parcelable photo entry that stores its type, path, progress and an int deletable flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoItem implements Parcelable {
    public int type;
    public String path;
    public int progress;
    public int deletable;

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        // Fields are read in the exact order writeToParcel writes them: type, path, progress,
        // deletable. Changing one order without the other mixes up the values.
        public PhotoItem createFromParcel(Parcel in) {
            PhotoItem item = new PhotoItem();
            item.type = in.readInt();
            item.path = in.readString();
            item.progress = in.readInt();
            item.deletable = in.readInt();
            return item;
        }

        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(path);
        out.writeInt(progress);
        out.writeInt(deletable);
    }
}
