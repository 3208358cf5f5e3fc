/*
 * Gson model grouping three purchase blocks, each exposed through a plain getter; a block Gson
 * finds no value for stays null.
 */
package net.obretro.model2.billing.raw;

public class RawPurchaseInfo {
    public RawSvod svod;
    public RawTvod tvod;
    public RawDto dto;

    public RawSvod getSvod() {
        return svod;
    }

    public RawTvod getTvod() {
        return tvod;
    }

    public RawDto getDto() {
        return dto;
    }
}
