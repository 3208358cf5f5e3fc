/*
 * Plain data holder describing a download's stream: media string and type, license server, offline
 * license key and secure type.
 */
package net.obretro.download.room.model;

import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureType;

public class RoomStream {

    public String media;

    public MediaType mediaType;

    public String licenseServer;

    public String offlineLicenseKey;

    public SecureType secureType;

}
