/*
 * Room type converters for column values. Enums are stored as raw strings, except the error types,
 * which are stored as integer ids. Tariff lists are stored as Gson JSON and locales as
 * "country,language" text. Room calls each annotated static method when reading or writing a
 * column of its type. Parsing of enum values is delegated to each type's own from or fromId
 * method.
 */
package net.obretro.download.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.obretro.download.AccessError;
import net.obretro.download.DownloadError;
import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Tariff;
import net.obretro.model.player.MediaType;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.SecureType;
import net.obretro.model.player.StorageType;
import net.obretro.model.player.TrackType;

public class RoomConverters {

    /**
     * Separates country from language in stored locales; it must not occur inside either part.
     */
    private static final String LOCALE_DELIMITER = ",";

    @TypeConverter
    public static DownloadType fromStringToDownloadType(String rawDownloadType) {
        return DownloadType.from(rawDownloadType);
    }

    @TypeConverter
    public static String fromDownloadTypeToString(DownloadType type){
        // A null enum is stored as a null column, and reading is left to DownloadType.from.
        return type == null ? null : type.rawType();
    }

    @TypeConverter
    public static DownloadStatus fromStringToDownloadStatus(String rawDownloadType) {
        return DownloadStatus.from(rawDownloadType);
    }

    @TypeConverter
    public static String fromDownloadStatusToString(DownloadStatus type){
        return type == null ? null : type.rawStatus();
    }

    @TypeConverter
    public static DownloadError fromIdToDownloadError(Integer id) {
        return DownloadError.fromId(id);
    }

    @TypeConverter
    public static Integer fromDownloadErrorToId(DownloadError type){
        // A null error is stored as -1 rather than as a null column.
        return type == null ? -1 : type.getId();
    }

    @TypeConverter
    public static AccessError fromIdToAccessError(Integer id) {
        return AccessError.fromId(id);
    }

    @TypeConverter
    public static Integer fromAccessErrorToId(AccessError type){
        // Same -1 encoding for a missing access error.
        return type == null ? -1 : type.getId();
    }

    @TypeConverter
    public static MediaType fromStringToMediaType(String mediaType){
        return MediaType.from(mediaType);
    }

    @TypeConverter
    public static String fromMediaTypeToString(MediaType mediaType){
        return mediaType == null ? null : mediaType.getRawType();
    }

    @TypeConverter
    public static SecureType fromStringToSecureType(String secureType) {
        return SecureType.from(secureType);
    }

    @TypeConverter
    public static String fromSecureTypeToString(SecureType secureType) {
        return secureType == null ? null : secureType.getRawType();
    }

    @TypeConverter
    public static PlayerContentType fromStringToStreamContentType(String streamContentType) {
        return PlayerContentType.from(streamContentType);
    }

    @TypeConverter
    public static String fromStreamContentTypeToString(PlayerContentType streamContentType) {
        return streamContentType == null ? null : streamContentType.getRawType();
    }

    @TypeConverter
    public static TrackType fromStringToTrackType(String trackType) {
        return TrackType.from(trackType);
    }

    @TypeConverter
    public static String fromTrackTypeToString(TrackType trackType) {
        return trackType == null ? null : trackType.rawType();
    }

    @TypeConverter
    public static String fromDeliveryTypeToString(DeliveryType deliveryType) {
        return deliveryType == null ? null : deliveryType.rawType();
    }

    @TypeConverter
    public static DeliveryType fromStringToDeliveryType(String deliveryType) {
        return DeliveryType.from(deliveryType);
    }

    @TypeConverter
    public static List<Tariff> stringToTariffs(String raw){
        // A null column reads as an empty immutable list, never as null.
        if(raw == null){
            return Collections.emptyList();
        }

        // The TypeToken keeps the List<Tariff> element type so Gson builds Tariff objects rather
        // than generic maps.
        Type listType = new TypeToken<List<Tariff>>() {}.getType();
        return new Gson().fromJson(raw, listType);
    }

    @TypeConverter
    public static String tariffsToString(List<Tariff> tariffs) {
        return new Gson().toJson(tariffs);
    }

    @TypeConverter
    public static Locale stringToLocale(String raw){
        Locale.Builder builder = new Locale.Builder();
        // A limit of -1 keeps trailing empty strings, so a value with an empty language part, such
        // as "UA,", still gives two parts.
        String[] localeParts = raw.split(LOCALE_DELIMITER, -1);

        // Expects the form written by localeToString, country first: "US,en" gives region US and
        // language en, while ",en" skips the empty region and gives a language-only locale. The
        // value must not be null and must contain the delimiter, or the split or localeParts[1]
        // throws.
        String country = localeParts[0];
        if(!country.isEmpty()){
            // Locale.Builder throws IllformedLocaleException for a region or language that is not
            // well formed.
            builder.setRegion(country);
        }

        String language = localeParts[1];
        if(!language.isEmpty()){
            builder.setLanguage(language);
        }

        return builder.build();
    }

    @TypeConverter
    public static String localeToString(Locale locale){
        // Writes country before language, the order stringToLocale reads. A locale with no country
        // gives ",en".
        return locale.getCountry() + LOCALE_DELIMITER + locale.getLanguage();
    }

    @TypeConverter
    public static StorageType fromStringToDownloadStorageType(String rawDownloadType) {
        return StorageType.from(rawDownloadType);
    }

    @TypeConverter
    public static String fromDownloadStorageTypeToString(StorageType type){
        return type == null ? null : type.rawType();
    }
}
