package net.obretro.catalogue.atv.iwatch.ui;

import net.obretro.catalogue.atv.iwatch.TextPresenter;

/**
 * Trailing "watch all" card of an I-watch row; its id is the id of the row it expands.
 */
public class TextStubCard implements TextPresenter.TextProvider {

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
     * TextPresenter binds String.valueOf(item), so the card shows its text.
     */
    @Override
    public String toString() {
        return text;
    }
}
