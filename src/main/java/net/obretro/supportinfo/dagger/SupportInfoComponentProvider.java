/*
 * Implemented by the application so views can reach the support subcomponent.
 */
package net.obretro.supportinfo.dagger;

public interface SupportInfoComponentProvider {
    SupportInfoComponent getSupportInfoComponent();
}
