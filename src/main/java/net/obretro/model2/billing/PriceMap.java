/*
 * Holds at most one Price per billing Type, with a merge that builds a new combined map and a text
 * dump of its entries.
 */
package net.obretro.model2.billing;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PriceMap {

    public enum Type { GOOGLE, DEFAULT }

    public Map<Type, Price> map;

    public PriceMap() {
        map = new HashMap<>();
    }

    private PriceMap(Map<Type, Price> map) {
        this.map = map;
    }

    public void add(Type type, Price price) {
        map.put(type, price);
    }

    /**
     * This map is copied first and the argument second, so on a shared key the argument wins:
     * {GOOGLE:a, DEFAULT:b} merged with {GOOGLE:c} gives {GOOGLE:c, DEFAULT:b}. Neither source map
     * changes, though the Price objects are shared.
     */
    public PriceMap mergeWith(PriceMap pm) {
        Map<Type, Price> copy = new HashMap<>();
        copy.putAll(map);
        copy.putAll(pm.map);
        return new PriceMap(copy);
    }

    public Price getPrice(Type type) {
        return map.get(type);
    }

    public String toString() {
        return stringify(map);
    }

    /**
     * Writes each entry as key="value" using their string forms, joined by a comma and newline
     * with none after the last; an empty map gives an empty string.
     */
    public static <K, V> String stringify(Map<K, V> map) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> next = it.next();
            sb.append(next.getKey()).append('=').append('"');
            sb.append(next.getValue());
            sb.append('"');
            if (it.hasNext()) {
                sb.append(',').append("\n");
            }
        }
        return sb.toString();
    }

}
