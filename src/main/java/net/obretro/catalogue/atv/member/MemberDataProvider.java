/*
 * Loads one member by the id fixed at construction and turns the raw API result into a Member.
 * getMember zips the member request with the configuration request, so conversion runs only once
 * both have emitted, and each pair gets fresh ConfigurationHelper and AndroidHtmlConverter
 * instances before MemberConverter.convert. subscribeOn puts the subscription on the io scheduler;
 * an error from either source ends the combined stream with that error.
 */
package net.obretro.catalogue.atv.member;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model.Configuration;
import net.obretro.model.Member;
import net.obretro.model.converters.AndroidHtmlConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.MemberConverter;
import net.obretro.model.raw.RawMember;

public class MemberDataProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final int memberId;

    public MemberDataProvider(ObretroApiService apiService,
                              ConfigurationManager configurationManager,
                              int memberId) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.memberId = memberId;
    }

    public Observable<Member> getMember() {
        Observable<RawMember> apiSource = apiService.member(memberId);
        Observable<Configuration> configSource = configurationManager.getConfiguration();
        return Observable.zip(apiSource, configSource, (rawMember, configuration) -> {
            ConfigurationHelper configurationHelper = new ConfigurationHelper(configuration);
            AndroidHtmlConverter textConverter = new AndroidHtmlConverter();
            MemberConverter converter = new MemberConverter(configurationHelper, textConverter);
            return converter.convert(rawMember);
        }).subscribeOn(Schedulers.io());
    }
}
