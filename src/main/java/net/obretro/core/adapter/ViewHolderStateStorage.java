/*
 * Map from item id to a view holder's saved Parcelable state. It is itself Parcelable, so it can
 * travel inside a saved-instance Bundle. A holder with null state adds no entry, and neither
 * saving nor restoring removes entries, so a state stays until the same id saves again.
 */
package net.obretro.core.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.LongSparseArray;

public class ViewHolderStateStorage extends LongSparseArray<Parcelable> implements Parcelable {

    ViewHolderStateStorage() {
    }

    private ViewHolderStateStorage(int capacity) {
        super(capacity);
    }

    private ViewHolderStateStorage(Parcel in) {
        // Reads in the order writeToParcel writes: a count, then an id and a value for each entry.
        final int size = in.readInt();
        for (int i = 0; i < size; i++) {
            long key = in.readLong();
            Parcelable value = in.readParcelable(getClass().getClassLoader());
            put(key, value);
        }
    }

    public void saveViewHolder(Presenter.ViewHolder holder) {
        Parcelable state = holder.onSaveInstanceState();
        if (state != null) {
            // Null state leaves any existing entry for this id in place, so an older state can
            // still be restored later.
            put(holder.getItemId(), state);
        }
    }

    public void restoreViewHolder(Presenter.ViewHolder holder) {
        // A holder whose id has no entry keeps its view as bound.
        Parcelable state = get(holder.getItemId());
        if (state != null) {
            holder.onRestoreInstanceState(state);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final int size = size();
        dest.writeInt(size);
        // Uses index order over the sparse array, so entries are written sorted by id.
        for (int i = 0; i < size; i++) {
            dest.writeLong(keyAt(i));
            dest.writeParcelable(valueAt(i), flags);
        }
    }

    public static final Parcelable.Creator<ViewHolderStateStorage> CREATOR = new Parcelable.Creator<ViewHolderStateStorage>() {
        @Override
        public ViewHolderStateStorage createFromParcel(Parcel parcel) {
            return new ViewHolderStateStorage(parcel);
        }

        @Override
        public ViewHolderStateStorage[] newArray(int size) {
            return new ViewHolderStateStorage[size];
        }
    };

}
