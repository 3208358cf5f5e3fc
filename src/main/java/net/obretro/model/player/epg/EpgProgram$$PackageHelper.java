/*
 * Exposes each EpgProgram field, most of which are package-private or protected, through public
 * static methods, so code in other packages can read and write them. There is one getter (FG) and
 * one setter (FS) for each of the nine fields. The setters assign directly and skip the private
 * constructor, so none of its date checks apply.
 */
package net.obretro.model.player.epg;

import java.util.Date;
import java.util.List;

public class EpgProgram$$PackageHelper
{
    /**
     * Getters return the stored reference, so returned lists and dates remain shared with the
     * program.
     */
    public static String accessEpgProgram$FG$virtualId(net.obretro.model.player.epg.EpgProgram program) {
        return program.virtualId;
    }
    public static List<EpgProgram> accessEpgProgram$FG$programsAfter(net.obretro.model.player.epg.EpgProgram program) {
        return program.programsAfter;
    }
    public static boolean accessEpgProgram$FG$gap(net.obretro.model.player.epg.EpgProgram program) {
        return program.gap;
    }
    public static Date accessEpgProgram$FG$startDate(net.obretro.model.player.epg.EpgProgram program) {
        return program.startDate;
    }
    public static int accessEpgProgram$FG$id(net.obretro.model.player.epg.EpgProgram program) {
        return program.id;
    }
    public static List<EpgProgram> accessEpgProgram$FG$programsBefore(net.obretro.model.player.epg.EpgProgram program) {
        return program.programsBefore;
    }
    public static Date accessEpgProgram$FG$endDate(net.obretro.model.player.epg.EpgProgram program) {
        return program.endDate;
    }
    public static String accessEpgProgram$FG$title(net.obretro.model.player.epg.EpgProgram program) {
        return program.title;
    }
    public static int accessEpgProgram$FG$obretroId(net.obretro.model.player.epg.EpgProgram program) {
        return program.obretroId;
    }
    /**
     * A null or empty virtualId makes hasVirtualId false on the program.
     */
    public static void accessEpgProgram$FS$virtualId(net.obretro.model.player.epg.EpgProgram program, java.lang.String value) {
        program.virtualId =  value;
    }
    /**
     * The raw List parameter accepts any element type without a compile-time check, so callers
     * must pass EpgProgram elements.
     */
    public static void accessEpgProgram$FS$programsAfter(net.obretro.model.player.epg.EpgProgram program, List value) {
        program.programsAfter =  value;
    }
    public static void accessEpgProgram$FS$gap(net.obretro.model.player.epg.EpgProgram program, boolean value) {
        program.gap =  value;
    }
    /**
     * A null start or end date passes here, although the private constructor would throw for it.
     */
    public static void accessEpgProgram$FS$startDate(net.obretro.model.player.epg.EpgProgram program, Date value) {
        program.startDate =  value;
    }
    public static void accessEpgProgram$FS$id(net.obretro.model.player.epg.EpgProgram program, int value) {
        program.id =  value;
    }
    public static void accessEpgProgram$FS$programsBefore(net.obretro.model.player.epg.EpgProgram program, List value) {
        program.programsBefore =  value;
    }
    public static void accessEpgProgram$FS$endDate(net.obretro.model.player.epg.EpgProgram program, Date value) {
        program.endDate =  value;
    }
    public static void accessEpgProgram$FS$title(net.obretro.model.player.epg.EpgProgram program, String value) {
        program.title =  value;
    }
    public static void accessEpgProgram$FS$obretroId(net.obretro.model.player.epg.EpgProgram program, int value) {
        // Storing -1 makes hasObretroId report false.
        program.obretroId =  value;
    }
}
