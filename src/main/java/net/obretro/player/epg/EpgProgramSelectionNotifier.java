/*
 * Carries the program chosen in the player, with its channel and whether the user picked it, to
 * every subscriber. Selections go into a BehaviorSubject that keeps only the latest one, so a new
 * subscriber first receives that last selection and then each later one.
 */
package net.obretro.player.epg;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

/**
 * Passes the program chosen in the player to the schedule screens; a late subscriber gets the
 * last selection.
 */
public class EpgProgramSelectionNotifier {

    /**
     * Created with no initial value, so a subscriber that arrives before any notifySelection
     * receives nothing until the first call.
     */
    private final BehaviorSubject<ProgramSelection> selections = BehaviorSubject.create();

    public void notifySelection(TvChannel channel, EpgProgram program, boolean userManualSelect) {
        selections.onNext(new ProgramSelection(channel, program, userManualSelect));
    }

    public Observable<ProgramSelection> observeSelection() {
        // Returns the subject itself typed as Observable, so callers can subscribe but cannot
        // emit.
        return selections;
    }

    public static class ProgramSelection {
        private final TvChannel channel;
        private final EpgProgram program;
        /**
         * EpgController reads this to decide whether to scroll the schedule to the program or only
         * mark it.
         */
        private final boolean userManualSelect;

        public ProgramSelection(TvChannel channel, EpgProgram program, boolean userManualSelect) {
            this.channel = channel;
            this.program = program;
            this.userManualSelect = userManualSelect;
        }

        public TvChannel getChannel() {
            return channel;
        }

        public EpgProgram getProgram() {
            return program;
        }

        public boolean isUserManualSelect() {
            return userManualSelect;
        }
    }
}
