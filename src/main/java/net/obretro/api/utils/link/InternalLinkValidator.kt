package net.obretro.api.utils.link

import android.net.Uri

class InternalLinkValidator private constructor(
        private val validationScheme: String,
        private val validationAuthority: String,
        private val targetUri: Uri
) {
    /** Checks if target link has expected scheme or authority  */
    fun isValid(): Boolean = isValidScheme() || isValidAuthority()

    /** Checks if target link has expected scheme */
    fun isValidScheme(): Boolean = validationScheme.equals(targetUri.scheme, ignoreCase = true)

    /** Checks if target link has expected authority */
    fun isValidAuthority(): Boolean = validationAuthority.equals(targetUri.getAuthority(), ignoreCase = true)

    /**
     * Holds the expected scheme and authority so a validator can be built per link.
     */
    class Factory(
            private val validationScheme: String,
            private val validationAuthority: String
    ) {
        /** Creates [InternalLinkValidator] for validating specific url  */
        fun validator(link: String): InternalLinkValidator {
            // Uri.parse does not validate, so a malformed string just yields a URI whose scheme or
            // authority fails to match.
            val uri = Uri.parse(link)
            return validator(uri)
        }

        /** Creates [InternalLinkValidator] for validating specific uri  */
        fun validator(link: Uri): InternalLinkValidator {
            return InternalLinkValidator(
                    validationScheme,
                    validationAuthority,
                    link
            )
        }
    }
}
