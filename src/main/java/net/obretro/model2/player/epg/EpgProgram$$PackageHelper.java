/*
 * Gives static read and write access to each package-private field of EpgProgram, with one getter
 * and one setter per field. Callers can read or assign id, objectId, title, the two dates and gap
 * through public methods instead of touching the fields.
 */
package net.obretro.model2.player.epg;

import java.util.Date;

public class EpgProgram$$PackageHelper {

    public static int accessEpgProgram$FG$id(EpgProgram epgProgram) {
        return epgProgram.id;
    }

    public static boolean accessEpgProgram$FG$gap(EpgProgram epgProgram) {
        return epgProgram.gap;
    }

    public static int accessEpgProgram$FG$objectId(EpgProgram epgProgram) {
        return epgProgram.objectId;
    }

    public static String accessEpgProgram$FG$title(EpgProgram epgProgram) {
        return epgProgram.title;
    }

    public static Date accessEpgProgram$FG$endDate(EpgProgram epgProgram) {
        return epgProgram.endDate;
    }

    public static Date accessEpgProgram$FG$startDate(EpgProgram epgProgram) {
        return epgProgram.startDate;
    }

    /**
     * These setters assign values as given with no checks. Unlike EpgProgram's private
     * constructor, they accept null dates and any gap value.
     */
    public static void accessEpgProgram$FS$id(EpgProgram epgProgram, int id) {
        epgProgram.id = id;
    }

    public static void accessEpgProgram$FS$gap(EpgProgram epgProgram, boolean gap) {
        epgProgram.gap = gap;
    }

    public static void accessEpgProgram$FS$objectId(EpgProgram epgProgram, int objectId) {
        epgProgram.objectId = objectId;
    }

    public static void accessEpgProgram$FS$title(EpgProgram epgProgram, String title) {
        epgProgram.title = title;
    }

    public static void accessEpgProgram$FS$endDate(EpgProgram epgProgram, Date date) {
        epgProgram.endDate = date;
    }

    public static void accessEpgProgram$FS$startDate(EpgProgram epgProgram, Date date) {
        epgProgram.startDate = date;
    }

}
