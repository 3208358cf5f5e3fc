/*
 * Builds the member for one id by fetching the raw member and the app configuration together, then
 * converting the raw data with configuration and HTML helpers.
 */
package net.obretro.tv.member;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model2.Configuration;
import net.obretro.model2.Member;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.converters.MemberConverter;
import net.obretro.model2.raw.RawMember;
import net.obretro.tv.utils.DefaultHtmlConverter;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class MemberDataProvider {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final int memberId;

    public MemberDataProvider(ObretroApiService apiService, ConfigurationManager configurationManager, int memberId) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.memberId = memberId;
    }

    public Observable<Member> getMember() {

        // zip pairs one item from each source, so a member is emitted only after both requests
        // deliver, and an error from either ends the stream. subscribeOn runs the subscription on
        // the IO scheduler.
        return Observable.zip(
                apiService.member(memberId),
                configurationManager.getConfiguration(),
                new Func2<RawMember, Configuration, Member>() {
                    @Override
                    public Member call(RawMember rawMember, Configuration configuration) {
                        return new MemberConverter(new ConfigurationHelper(configuration), new DefaultHtmlConverter()).convert(rawMember);
                    }
                }
        ).subscribeOn(Schedulers.io());

    }

}
