/*
 * Carries one delete flag from JSON, read back through isDeleted.
 */
package net.obretro.model;

public class Delete {
    public boolean delete;

    public boolean isDeleted() {
        return delete;
    }
}
