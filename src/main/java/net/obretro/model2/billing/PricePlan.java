/*
 * Groups PriceMaps by tariff id and merges new price data into them, with a text dump of the
 * grouping.
 */
package net.obretro.model2.billing;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PricePlan {

    private Map<String, PriceMap> tariffPriceMap = new HashMap<>();

    public PricePlan() {
    }

    /**
     * For each incoming tariff id, an absent entry takes the incoming PriceMap object itself,
     * while an existing entry is replaced by a new merge in which incoming prices win per Type.
     * For example, existing "t1" {DEFAULT:p1} plus incoming "t1" {GOOGLE:p2} gives {DEFAULT:p1,
     * GOOGLE:p2}. Returns this so calls can chain.
     */
    public PricePlan addTariffPriceMap(Map<String, PriceMap> newPriceMap) {
        for (Map.Entry<String, PriceMap> entry : newPriceMap.entrySet()) {
            PriceMap priceMap = tariffPriceMap.get(entry.getKey());
            tariffPriceMap.put(entry.getKey(),
                    priceMap == null
                            ? entry.getValue()
                            : priceMap.mergeWith(entry.getValue()));
        }

        return this;
    }

    public PriceMap getTariffPriceMap(String tariffId) {
        return tariffPriceMap.get(tariffId);
    }

    public String toString() {
        return stringify(tariffPriceMap);
    }

    /**
     * Same format as PriceMap.stringify: key="value" entries separated by a comma and newline.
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
