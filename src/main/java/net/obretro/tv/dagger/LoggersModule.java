/*
 * Binds the content-view, auth-type and purchase logger interfaces to Answers-based
 * implementations. Each binding is marked @Singleton, so a component built with this module keeps
 * one instance per interface instead of creating a new logger for every injection.
 */
package net.obretro.tv.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.bundles.purchase.PurchaseLogger;
import net.obretro.tv.loggers.auth.AnswersAuthTypeLogger;
import net.obretro.tv.loggers.auth.AuthTypeLogger;
import net.obretro.tv.loggers.purchase.AnswersPurchaseLogger;
import net.obretro.tv.loggers.video.AnswersContentViewLogger;
import net.obretro.tv.loggers.video.ContentViewLogger;

@dagger.Module
public class LoggersModule {

    @Provides @Singleton public ContentViewLogger contentViewLogger() {
        return new AnswersContentViewLogger();
    }

    @Provides @Singleton public AuthTypeLogger authTypeLogger() {
        return new AnswersAuthTypeLogger();
    }

    @Provides @Singleton public PurchaseLogger purchaseLogger() {
        return new AnswersPurchaseLogger();
    }

}
