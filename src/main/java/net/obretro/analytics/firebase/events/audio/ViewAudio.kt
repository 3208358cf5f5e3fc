/*
 * Event for viewing an audio item; id, title and audiobook-or-podcast type are read from the
 * CompactAudio when the event is built.
 */
package net.obretro.analytics.firebase.events.audio

import androidx.core.os.bundleOf

import net.obretro.analytics.firebase.events.SimpleEvent
import net.obretro.analytics.firebase.events.itemclick.ItemType
import net.obretro.model.CompactAudio

class ViewAudio(audio: CompactAudio) : SimpleEvent("view_audio_item", bundleOf(
    "item_id" to audio.id,
    "item_name" to audio.title,
    "item_type" to ItemType.getItemType(audio).value,
))
