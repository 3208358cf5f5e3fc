package net.obretro.catalogue.atv.iwatch.ui;

/**
 * Trailing "watch all" card of the favorite channels row, sized like a channel card.
 */
public class TvTextStubCard extends TextStubCard {

    /**
     * Holds the same data as TextStubCard; only the type tells the two apart.
     */
    public TvTextStubCard(int id, String title, String text) {
        super(id, title, text);
    }
}
