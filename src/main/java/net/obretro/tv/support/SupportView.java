/*
 * Receiver of a loaded SupportData; each implementation renders it in its own layout.
 */
package net.obretro.tv.support;

public interface SupportView {

    void setData(SupportData data);
}
