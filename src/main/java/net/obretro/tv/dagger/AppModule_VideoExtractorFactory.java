/*
 * Builds VideoExtractor from AppModule.videoExtractor, passing it a CompactVideoConverter taken
 * from the injected provider. The converter is fetched again on each get, so whether callers share
 * one converter depends on how that provider is scoped. A null extractor is rejected with a
 * NullPointerException.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.tv.search.CompactVideoConverter;
import net.obretro.tv.video.VideoExtractor;

public final class AppModule_VideoExtractorFactory implements Factory<VideoExtractor> {

	private final AppModule module;

	/**
	 * Supplies the only argument the module method needs.
	 */
	private final Provider<CompactVideoConverter> converterProvider;

	public AppModule_VideoExtractorFactory(AppModule module,
	                                       Provider<CompactVideoConverter> converterProvider) {
		assert module != null;
		this.module = module;
		assert converterProvider != null;
		this.converterProvider = converterProvider;
	}

	@Override
	public VideoExtractor get() {
		return Preconditions.checkNotNull(
				module.videoExtractor(converterProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<VideoExtractor> create(AppModule module,
	                                             Provider<CompactVideoConverter>
			                                             converterProvider) {
		return new AppModule_VideoExtractorFactory(module, converterProvider);
	}
}
