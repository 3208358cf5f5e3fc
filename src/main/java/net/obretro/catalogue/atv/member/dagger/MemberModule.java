/*
 * Provides a factory that turns a Member into a MemberController, each with its own data provider
 * keyed by that member's id. The API service, configuration and error converter are captured once
 * and shared by every controller the lambda builds.
 */
package net.obretro.catalogue.atv.member.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.atv.member.MemberController;
import net.obretro.catalogue.atv.member.MemberDataProvider;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class MemberModule {

    @Provides
    public MemberController.Factory controllerFactory(ObretroApiService apiService, ConfigurationManager configurationManager,
                                                      ErrorInfoConverter errorInfoConverter) {

        // The member's id is read when the controller is created, so the data provider keeps that
        // id even if the member changes later.
        return member -> new MemberController(new MemberDataProvider(
                apiService,
                configurationManager,
                member.getId()
        ), errorInfoConverter, member);
    }
}
