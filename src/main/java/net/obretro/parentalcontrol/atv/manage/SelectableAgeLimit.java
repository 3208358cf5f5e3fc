/*
 * An AgeLimit paired with a selection flag, made parcelable through Parceler; isSelected is public
 * so the parcel wrapper reads and writes it directly.
 */
package net.obretro.parentalcontrol.atv.manage;

import net.obretro.model.AgeLimit;

import org.parceler.Parcel;

@Parcel
public class SelectableAgeLimit extends AgeLimit {

    public boolean isSelected;

    /**
     * The parcel reader uses this constructor and sets the fields afterwards.
     */
    public SelectableAgeLimit() {
        super();
    }

    public SelectableAgeLimit(AgeLimit limit, boolean isSelected) {
        super(limit);
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
