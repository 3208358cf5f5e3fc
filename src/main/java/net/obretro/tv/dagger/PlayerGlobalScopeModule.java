/*
 * Bundles the player storage, data source, advert, TV player, playback position, interactive
 * settings and WebView utility modules. Any component that installs this module gets all of their
 * bindings. It also adds one LanguageCodeNormalizer binding.
 */
package net.obretro.tv.dagger;

import com.google.android.exoplayer2.util.Util;

import dagger.Module;
import dagger.Provides;

import net.obretro.model.player.converter.LanguageCodeNormalizer;
import net.obretro.player.advert.dagger.PlayerAdvertSharedModule;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.dagger.PlayerStorageModule;
import net.obretro.player.interactive.dagger.WebViewUtilsModule;
import net.obretro.player.position.dagger.PlaybackPositionsModule;
import net.obretro.player.tv.dagger.TvPlayerSharedModule;

@Module(includes = {
        PlayerStorageModule.class,
        PlayerDataSourceModule.class,
        PlayerAdvertSharedModule.class,
        TvPlayerSharedModule.class,
        PlaybackPositionsModule.class,
        InteractiveSettingsModule.class,
        WebViewUtilsModule.class,
})
class PlayerGlobalScopeModule {
    @Provides
    LanguageCodeNormalizer languageCodeNormalizer() {
        // ExoPlayer's Util.normalizeLanguageCode acts as the implementation, so
        // LanguageCodeNormalizer must be a functional interface with a compatible String-to-String
        // signature.
        return Util::normalizeLanguageCode;
    }
}
