/*
 * Parcelable snapshot of string id lists, tags, a typed array of progress items, records and
 * entries, a generation number and a label; CREATOR is a shared TypedParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SnapshotParcel implements Parcelable {

  public static final Creator<SnapshotParcel> CREATOR = new TypedParcelCreator(21);
  public ArrayList prerequisiteIds;
  public ArrayList tags;
  public yl[] progressItems;
  public int generation;
  public String label;
  public ArrayList parentIds;
  public ArrayList records;
  public ArrayList entries;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringList(this.prerequisiteIds);
    dest.writeStringList(this.tags);
    dest.writeTypedArray(this.progressItems, flags);
    dest.writeInt(this.generation);
    dest.writeString(this.label);
    dest.writeStringList(this.parentIds);
    dest.writeTypedList(this.records);
    dest.writeTypedList(this.entries);
  }
}
