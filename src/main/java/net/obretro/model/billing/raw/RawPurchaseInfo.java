/*
 * Groups the purchase options by kind. tvod and dto carry lists of full RawSubscription entries,
 * while svod, advod and fvod share the RawSvod shape of a period plus an int array.
 */
package net.obretro.model.billing.raw;

public class RawPurchaseInfo {
    public RawTvod tvod;
    public RawDto dto;
    public RawSvod svod;
    public RawSvod advod;
    public RawSvod fvod;


    public RawTvod getTvod() {
        return tvod;
    }

    public RawDto getDto() {
        return dto;
    }

    public RawSvod getSvod() {
        return svod;
    }

    public RawSvod getAdvod() {
        return advod;
    }

    public RawSvod getFvod() {
        return fvod;
    }
}
