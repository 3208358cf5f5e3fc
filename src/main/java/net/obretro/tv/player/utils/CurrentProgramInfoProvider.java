/*
 * Turns the program airing now on a channel into a title and a time text for display. The
 * Observable first emits an empty info with both fields null. It then maps each program from the
 * provider, and a missing or gap program again yields an info whose fields are both null.
 */
package net.obretro.tv.player.utils;

import java.text.DateFormat;

import net.obretro.model2.TvChannel;
import net.obretro.player2.api.tv.epg.ExpiringEpgProgram;
import net.obretro.player2.api.tv.epg.ProgramProvider;

import rx.Observable;
import rx.functions.Func1;

public class CurrentProgramInfoProvider {
    private final ProgramProvider programProvider;
    private final DateFormat programDateFormat;

    public CurrentProgramInfoProvider(ProgramProvider programProvider, DateFormat programDateFormat) {
        this.programProvider = programProvider;
        this.programDateFormat = programDateFormat;
    }

    public Observable<CurrentProgramInfo> getCurrentProgramInfo(TvChannel channel) {
        // The time is taken when this method is called, not when the Observable is subscribed, so
        // a late subscriber still asks for the program at call time.
        long targetTimeMs = System.currentTimeMillis();
        return programProvider.getProgram(channel, targetTimeMs)
                .map(new Func1<ExpiringEpgProgram, CurrentProgramInfo>() {
                    @Override
                    public CurrentProgramInfo call(ExpiringEpgProgram program) {
                        String programTitle = null;
                        String programTime = null;
                        // Null and gap programs both map to an info with null title and time, so
                        // callers can test either field for null.
                        if (program != null && !program.isGap()) {
                            programTitle = program.getTitle();
                            programTime = program.formatTime(programDateFormat);
                        }
                        return new CurrentProgramInfo(programTitle, programTime);
                    }
                })
                .startWith(new CurrentProgramInfo(null, null));
    }

    public static class CurrentProgramInfo {
        public final String programTitle;
        public final String programTime;

        public CurrentProgramInfo(String programTitle, String programTime) {
            this.programTitle = programTitle;
            this.programTime = programTime;
        }
    }
}
