package net.obretro.analytics.tracker.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.obretro.analytics.tracker.AppLifecycleObserver
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.analytics.tracker.NoOpObretroEventTracker

/**
 * Swaps in for ObretroTrackerModule, binding the same types so dependants compile and run without
 * sending events.
 */
@Module
class NoOpObretroTrackerModule {

    @Provides
    @Singleton
    fun eventTracker(): ObretroEventTracker {
        return NoOpObretroEventTracker()
    }

    /**
     * The observer still gets built, but its events go to a tracker that does nothing.
     */
    @Provides
    fun appLifecycleObserver(eventTracker: ObretroEventTracker) = AppLifecycleObserver(eventTracker)
}
