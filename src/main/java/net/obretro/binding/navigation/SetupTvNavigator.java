/*
 * Navigation contract with one step, moving to the success destination of TV setup.
 */
package net.obretro.binding.navigation;

public interface SetupTvNavigator {

    void navigateToSuccess();
}
