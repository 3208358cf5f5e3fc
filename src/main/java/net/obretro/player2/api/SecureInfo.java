/*
 * Holds a stream's secure type and license server. StreamPlayable creates it only when the stream
 * has a license server. Its fields are package-private so the parcel wrapper in this package can
 * set them directly.
 */
package net.obretro.player2.api;

import net.obretro.model2.SecureType;

import org.parceler.Parcel;

@Parcel
public class SecureInfo {

    SecureType type;
    String licenseServer;

    /**
     * The parcel reader uses this constructor to create an empty instance and then fills its
     * fields.
     */
    public SecureInfo() {
    }

    public SecureInfo(SecureType secureType, String licenseServer) {
        this.type = secureType;
        this.licenseServer = licenseServer;
    }

    public SecureType getType() {
        return type;
    }

    public String getLicenseServer() {
        return licenseServer;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Playable.SecureInfo: ");
        sb.append("type = ").append(type);
        sb.append(", server = '").append(licenseServer).append("'");
        return sb.toString();
    }
}
