/*
 * Text that becomes a displayable String only once a Context is supplied.
 */
package net.obretro.parentalcontrol.atv;

import android.content.Context;

import androidx.annotation.NonNull;

public interface StringResource {

    String render(@NonNull Context context);

}
