/*
 * Contract for selectable items that also report a language code.
 */
package net.obretro.player2.api.track;

public interface LocalizedSelectable extends Selectable {

    String getLanguageCode();

}
