/*
 * Holds the product fields of a stored transaction as a plain mutable bean; Room reads and fills
 * each private field through its getter and setter pair.
 */
package net.obretro.billing.store.google.persistence;

/**
 * The purchased product of a stored transaction, embedded in TransactionEntity as product_ columns.
 */
public class ProductInfo {
    /**
     * No defaults are assigned, so unset numbers read back as 0 and unset strings as null.
     */
    private int id;
    private String title;
    private int objectId;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
