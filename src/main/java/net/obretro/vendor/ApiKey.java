package net.obretro.vendor;

/**
 * A pair of API keys: the public one goes out with each request, the private one only seeds the
 * request signature.
 */
public class ApiKey {

    private final String publicKey;
    private final String privateKey;

    /**
     * Both strings are stored exactly as given; nothing is validated or trimmed.
     */
    public ApiKey(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }
}
