/*
 * Contract for items whose selected state can be read and changed.
 */
package net.obretro.player2.api.track;

public interface Selectable {

    boolean isSelected();
    void setSelected(boolean selected);

}
