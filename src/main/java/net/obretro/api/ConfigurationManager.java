/*
 * Supplies the app configuration on request, and as a stream of each newly loaded configuration.
 */
package net.obretro.api;

import io.reactivex.Observable;

import net.obretro.model.Configuration;

public interface ConfigurationManager {

    Observable<Configuration> getConfiguration();

    Observable<Configuration> getConfigurationChanges();

}
