/*
 * Builds the result screen's collaborators from the graph. A GoogleResultNavigator and a
 * GoogleResultTemplateGenerator are made from the Context. A SupportInfoManager is made from the
 * user, configuration and app-info managers. A GoogleResultController.Factory combines that
 * manager, the error converter and the template generator. No method is scoped, so each request
 * builds new objects, including a new SupportInfoManager every time a controller factory is
 * provided.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.FeedbackTemplateGenerator;
import net.obretro.api.UserManager;
import net.obretro.billing.store.google.result.GoogleResultController;
import net.obretro.billing.store.google.result.GoogleResultNavigator;
import net.obretro.billing.store.google.result.GoogleResultTemplateGenerator;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.supportinfo.SupportInfoManager;
import net.obretro.vendor.AppInfo;

@Module
public class GoogleResultModule {
    @Provides
    public GoogleResultNavigator resultNavigator(Context context) {
        return new GoogleResultNavigator(context);
    }

    @Provides
    public SupportInfoManager supportInfoManager(UserManager userManager, ConfigurationManager configurationManager, AppInfo appInfo) {
        return new SupportInfoManager(userManager, configurationManager, appInfo);
    }

    /**
     * Dagger resolves supportInfoManager and templateGenerator from the methods in this module,
     * whatever their order in the file.
     */
    @Provides
    public GoogleResultController.Factory resultControllerFactory(SupportInfoManager supportInfoManager, ErrorInfoConverter errorInfoConverter, GoogleResultTemplateGenerator templateGenerator) {
        return new GoogleResultController.Factory(supportInfoManager, errorInfoConverter, templateGenerator);
    }

    @Provides
    public GoogleResultTemplateGenerator templateGenerator(Context context, FeedbackTemplateGenerator templateGenerator) {
        return new GoogleResultTemplateGenerator(context, templateGenerator);
    }
}
