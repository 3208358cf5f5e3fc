/*
 * Mutable login, password, nickname and code, parcelled by Parceler through property accessors.
 */
package net.obretro.auth.core

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class AuthData(
        var login: String? = null,
        var password: String? = null,
        var nickname: String? = null,
        var code: String? = null
)
