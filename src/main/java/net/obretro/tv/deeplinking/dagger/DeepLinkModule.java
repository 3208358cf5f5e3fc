/*
 * Provides the parts of DeepLinkProxyController.Factory: an IntentProvider that reads the proxy
 * activity's intent, a LinkReader built by CompoundLinkReader.from with the named app scheme and
 * link authority, and the factory that combines them with the error converter.
 */
package net.obretro.tv.deeplinking.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.obretro.api.utils.link.CompoundLinkReader;
import net.obretro.api.utils.link.LinkReader;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.tv.deeplinking.DeepLinkProxyActivity;
import net.obretro.tv.deeplinking.DeepLinkProxyController;
import net.obretro.tv.deeplinking.IntentProvider;

/**
 * Provides the proxy controller factory, reading the activity's intent with the app's link reader.
 */
@Module
public class DeepLinkModule {

    @Provides
    IntentProvider intentProvider(DeepLinkProxyActivity activity) {
        // The method reference calls getIntent() each time it is used, not when the provider is
        // made, so it returns the intent the activity holds at that moment.
        return activity::getIntent;
    }

    @Provides
    LinkReader obretroLinkReader(@Named("app_nav_scheme") String scheme,
                                 @Named("app_link_authority") String authority) {
        return CompoundLinkReader.from(scheme, authority);
    }

    @Provides
    DeepLinkProxyController.Factory pushProxyControllerFactory(ErrorInfoConverter errorInfoConverter,
                                                               IntentProvider intentProvider,
                                                               LinkReader linkReader) {
        return new DeepLinkProxyController.Factory(errorInfoConverter, intentProvider, linkReader);
    }
}
