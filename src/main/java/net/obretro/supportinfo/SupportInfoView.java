/*
 * Receives the support information bundle once the controller has loaded it.
 */
package net.obretro.supportinfo;

public interface SupportInfoView {
    void setData(SupportInfoData data);
}
