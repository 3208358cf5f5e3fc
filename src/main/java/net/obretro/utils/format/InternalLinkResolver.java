/*
 * Decides whether a URI counts as internal by comparing its scheme and its authority, ignoring
 * case, with values fixed in a Factory. The Factory stores the expected scheme and authority once
 * and wraps each URI or string in a new resolver. Callers then ask isInternal or either single
 * check.
 */
package net.obretro.utils.format;

import android.net.Uri;

public class InternalLinkResolver {

    private final Uri internalUri;
    private final String validationScheme;
    private final String validationAuthority;

    private InternalLinkResolver(Uri internalUri, String validationScheme, String validationAuthority) {
        this.internalUri = internalUri;
        this.validationScheme = validationScheme;
        this.validationAuthority = validationAuthority;
    }

    public boolean isInternal() {
        // A match on either part is enough; for example, a URI with a different scheme but the
        // expected authority is internal.
        return isInternalScheme() || isInternalAuthority();
    }


    public boolean isInternalScheme() {
        // equalsIgnoreCase returns false for null, so a URI without a scheme, such as a relative
        // path, never matches here; the stored value must be non-null.
        return validationScheme.equalsIgnoreCase(internalUri.getScheme());
    }

    public boolean isInternalAuthority() {
        return validationAuthority.equalsIgnoreCase(internalUri.getAuthority());
    }


    public static class Factory {

        private final String internalScheme;
        private final String internalAuthority;

        public Factory(String internalScheme, String internalAuthority) {
            this.internalScheme = internalScheme;
            this.internalAuthority = internalAuthority;
        }

        public InternalLinkResolver resolver(String uriString) {
            return resolver(Uri.parse(uriString));
        }

        public InternalLinkResolver resolver(Uri uri) {
            return new InternalLinkResolver(uri, internalScheme, internalAuthority);
        }
    }
}
