/*
 * Supplies a GoogleResultTemplateGenerator by passing an Android Context and a
 * FeedbackTemplateGenerator, both read from providers, to the GoogleResultModule's
 * templateGenerator method. The static create and templateGenerator methods mirror the constructor
 * and get so they can be called without an instance, and a null result from the module is rejected
 * with a NullPointerException.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.billing.store.google.result.GoogleResultTemplateGenerator;

public final class GoogleResultModule_TemplateGeneratorFactory implements Factory<GoogleResultTemplateGenerator> {
    /**
     * Module that builds the generator; the two providers below feed its arguments.
     */
    private final GoogleResultModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FeedbackTemplateGenerator> generatorProvider;

    public GoogleResultModule_TemplateGeneratorFactory(GoogleResultModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<FeedbackTemplateGenerator> generatorProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.generatorProvider = generatorProvider;
    }

    @Override
    public GoogleResultTemplateGenerator get() {
        // Both providers are read on every call, so a new Context and feedback generator lookup
        // happens each time get runs.
        return templateGenerator(module, contextProvider.get(), generatorProvider.get());
    }

    public static GoogleResultModule_TemplateGeneratorFactory create(GoogleResultModule module,
                                                                     Provider<Context> contextProvider,
                                                                     Provider<FeedbackTemplateGenerator> generatorProvider) {

        return new GoogleResultModule_TemplateGeneratorFactory(module, contextProvider, generatorProvider);
    }

    public static GoogleResultTemplateGenerator templateGenerator(GoogleResultModule module, Context context,
                                                                  FeedbackTemplateGenerator generator) {

        // A null from the module's method fails here with a NullPointerException and this message,
        // not later at the point of use.
        return Preconditions.checkNotNull(
                module.templateGenerator(context, generator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
