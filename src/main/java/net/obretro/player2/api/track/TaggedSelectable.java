/*
 * Contract for selectable items that also expose a string tag.
 */
package net.obretro.player2.api.track;

public interface TaggedSelectable extends Selectable {

    String getTag();

}
