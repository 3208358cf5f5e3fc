/*
 * Declares singleton-scoped bindings that the player shares, so each object here is created once
 * per component holding this scope and then reused. The data source builder needs the Android
 * Context and the string bound under the name user-agent.
 */
package net.obretro.player2.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.player2.DataSourceFactoryBuilder;
import net.obretro.player2.DefaultDataSourceFactoryBuilder;
import net.obretro.player2.api.tv.epg.ScheduleCache;

@dagger.Module
public class PlayerSharedModule {

    @Provides
    @Singleton
    public DataSourceFactoryBuilder dataSourceFactoryBuilder(Context context, @Named("user-agent") String userAgent) {
        return new DefaultDataSourceFactoryBuilder(context, userAgent);
    }

    @Provides
    @Singleton
    public ScheduleCache scheduleCache() {
        return new ScheduleCache();
    }

    @Provides
    @Singleton
    public DefaultBandwidthMeter bandwidthMeter() {
        return new DefaultBandwidthMeter();
    }
}
