/*
 * Immutable identifier that is either a numeric id or a string id, with a type code saying which
 * one applies. Instances come only from the two static factories, because the constructor is
 * private and each factory fixes the type code.
 */
package net.obretro.model;

public class ObjectDescriptor {

    /**
     * Sentinel stored as the numeric id of virtual objects.
     */
    public static final int UNKNOWN_OBRETRO_ID = -1;

    private static final int OBJECT_TYPE_OBRETRO  = 1;
    private static final int OBJECT_TYPE_VIRTUAL = 2;


    private final int obretroId;
    private final String virtualId;
    /**
     * Holds one of the two type codes; isObretroObject and isVirtualObject are decided only by
     * this field.
     */
    private final int type;

    public static ObjectDescriptor obretroObject(int obretroId) {
        // The string id is left null for numeric-id objects.
        return new ObjectDescriptor(obretroId, null, OBJECT_TYPE_OBRETRO);
    }

    public static ObjectDescriptor virtualObject(String virtualId) {
        // The numeric id is set to UNKNOWN_OBRETRO_ID, so callers should check isObretroObject
        // before using it.
        return new ObjectDescriptor(UNKNOWN_OBRETRO_ID, virtualId, OBJECT_TYPE_VIRTUAL);
    }

    private ObjectDescriptor(int obretroId, String virtualId, int type) {
        this.obretroId = obretroId;
        this.virtualId = virtualId;
        this.type = type;
    }


    public int getObretroId() {
        return obretroId;
    }

    public String getVirtualId() {
        return virtualId;
    }


    public boolean isObretroObject() {
        return type == OBJECT_TYPE_OBRETRO;
    }

    public boolean isVirtualObject() {
        return type == OBJECT_TYPE_VIRTUAL;
    }
}
