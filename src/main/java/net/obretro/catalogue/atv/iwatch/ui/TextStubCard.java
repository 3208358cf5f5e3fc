package net.obretro.catalogue.atv.iwatch.ui;

import net.obretro.catalogue.atv.iwatch.TextPresenter;

/**
 * Trailing "watch all" card of an I-watch row; its id is the id of the row it expands.
 */
public class TextStubCard implements TextPresenter.TextProvider {

    /**
     * No equals override, so two cards with the same id are still different items for indexOf and
     * diffing.
     */
    private final int id;
    private final String title;
    private final String text;

    public TextStubCard(int id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * The card's text, so it reads the same wherever the card is turned into a string.
     */
    @Override
    public String toString() {
        return text;
    }
}
