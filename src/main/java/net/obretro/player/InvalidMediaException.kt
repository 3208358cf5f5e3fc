package net.obretro.player

/**
 * Signals missing media, optionally naming the video id in its message.
 */
class InvalidMediaException : Exception {

    constructor() : super("Missing media.")

    constructor(videoId: Int) : super("Missing media for $videoId")
}
