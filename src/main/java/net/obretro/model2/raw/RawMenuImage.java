/*
 * Describes one menu image by type, size and URL, all kept as strings.
 */
package net.obretro.model2.raw;

public class RawMenuImage {
    public String type;
    public String size;
    public String url;

    /**
     * Wraps each value in single quotes, so missing ones print as 'null'.
     */
    @Override
    public String toString() {
        return "RawMenuImage{" +
                "type='" + type + '\'' +
                ", size='" + size + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
