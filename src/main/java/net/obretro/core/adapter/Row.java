/*
 * Base for rows that carry an id and route item clicks to a listener. Rows built without an id get
 * NO_ID (-1).
 */
package net.obretro.core.adapter;

public abstract class Row {

    public static final int NO_ID = -1;

    private final int id;

    public Row(int id) {
        this.id = id;
    }

    public Row() {
        this(NO_ID);
    }

    public int getId() {
        return id;
    }

    public abstract void setOnItemViewClickedListener(OnItemViewClickedListener listener);

}
