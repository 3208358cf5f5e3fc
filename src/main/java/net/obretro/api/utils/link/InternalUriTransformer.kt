package net.obretro.api.utils.link

import android.net.Uri

class InternalUriTransformer(
        private val internalScheme: String,
        private val internalAuthority: String
) {

    private val validatorFactory = InternalLinkValidator.Factory(internalScheme, internalAuthority)

    /** Gets links with internal format: first path segment becomes the authority, scheme becomes internal  */
    fun toInternal(src: Uri): Uri {

        // link doesn't belong to the internal authority, keep it as is
        if (!validateAuthority(src)) {
            return src
        }

        var authority: String? = null
        var path: String? = src.path
        if (path != null && src.pathSegments.isNotEmpty()) {
            val pathSegments = src.pathSegments
            // There is at least one path segment, and path segments are never empty.
            authority = pathSegments[0]
            val authoritySegistanityChar = authority!![0]
            // Finds the first occurrence of the segment's first character, which is the segment
            // start when the path begins with "/". E.g. path "/film/123" gives authority "film"
            // and remaining path "/123".
            val authorityIndex = path.indexOf(authoritySegistanityChar)
            val pathBeginIndex = authorityIndex + authority.length
            path = path.substring(pathBeginIndex)
        }

        return src
                .buildUpon()
                .scheme(internalScheme)
                .authority(authority)
                .path(path)
                .build()
    }

    private fun validateAuthority(target: Uri): Boolean {
        val validator = validatorFactory.validator(target)

        // src link has internal format
        if (validator.isValidScheme()) {
            // Throws rather than returning false, so a link already in internal form is not
            // converted again.
            throw IllegalArgumentException("URI: $target already has valid internal format")
        }

        return validator.isValidAuthority()
    }
}
