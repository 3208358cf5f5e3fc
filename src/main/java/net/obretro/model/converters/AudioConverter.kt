/*
 * Turns a parsed RawAudio into a full Audio model. CompactAudioConverter.convertInternal first
 * fills the Audio's embedded compactAudio. The detail fields are then copied or converted one by
 * one. Members are converted once and split by member type into lists of author and narrator
 * names. Seasons, purchase info and recommendations each go through their own converter. The
 * member and compact converters share the configuration helper and HTML converter passed to the
 * constructor.
 */
package net.obretro.model.converters

import net.obretro.model.Audio
import net.obretro.model.Member
import net.obretro.model.MemberType
import net.obretro.model.Restriction
import net.obretro.model.VideoDownloadRestriction
import net.obretro.model.player.SecureType
import net.obretro.model.raw.RawAudio

class AudioConverter(
    configHelper: ConfigurationHelper,
    private val purchaseInfoConverter: PurchaseInfoConverter?,
    private val htmlConverter: HtmlConverter,
) : BaseConverter<RawAudio, Audio>() {

    private val memberConverter = MemberConverter(configHelper, htmlConverter)
    private val compactAudioConverter = CompactAudioConverter(configHelper, htmlConverter)
    private val seasonConverter = SeasonConverter()

    override fun convert(source: RawAudio) =
        Audio().apply {
            // Fills this Audio's own compactAudio in place rather than building a separate
            // CompactAudio.
            compactAudioConverter.convertInternal(source, compactAudio)

            trailerId = source.trailerId
            description = htmlConverter.convert(source.description)
            restriction = Restriction.of(source.restriction)
            restrictionReasons = source.restrictionReasons
            deliveryRules = source.deliveryRules
            like = source.like
            dislike = source.dislike
            vote = source.vote
            quality = source.quality
            url = source.url

            // A default VideoDownloadRestriction is set first, so the field holds an object even
            // when the source has no restriction.
            downloadRestriction = VideoDownloadRestriction()
            if (source.downloadRestriction != null) {
                downloadRestriction = source.downloadRestriction
            }

            isDrm = source.isDrm
            // Starts empty. A null drmTypes leaves it empty, and values that SecureType.from maps
            // to null are skipped, so this list can be shorter than drmTypes.
            secureTypes = ArrayList()
            if (source.drmTypes != null) {
                for (value in source.drmTypes) {
                    val typeTouse = SecureType.from(value)
                    typeTouse?.let { (secureTypes as MutableList<SecureType>).add(it) }
                }
            }

            // Copied into a new list, so changes to audioTracks do not reach the source list; null
            // becomes an empty list.
            audioTracks = if (source.audioTracks == null) ArrayList() else ArrayList(source.audioTracks)
            isSeries = source.isSeries

            favoriteState =
                if (source.isFavorite) {
                    Audio.FavoriteState.ADDED
                } else {
                    Audio.FavoriteState.NOT_ADDED
                }

            isAvailable = source.isAvailable
            seasons = seasonConverter.convertAll(source.seasons)
            // Stays null when the converter was built without a PurchaseInfoConverter.
            purchaseInfo = purchaseInfoConverter?.convert(source.purchaseInfo)
            isSelling = source.isSelling
            // Members are converted once and filtered twice below; a member with a null name shows
            // up as an empty string.
            val members = memberConverter.convertAll(source.members)
            authors = findAuthors(members)
            narrators = findNarrators(members)
            recommended = compactAudioConverter.convertAll(source.recommended)
        }

    private fun findAuthors(members: List<Member>): MutableList<String> =
        members
            .filter { it.memberType === MemberType.AUTHOR }
            .map { it.name ?: "" }
            .toMutableList()

    private fun findNarrators(members: List<Member>): MutableList<String> =
        members
            .filter { it.memberType === MemberType.NARRATOR }
            .map { it.name ?: "" }
            .toMutableList()
}
