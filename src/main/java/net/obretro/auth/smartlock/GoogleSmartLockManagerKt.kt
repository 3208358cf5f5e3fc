/*
 * Declares two file-private request codes, one for reading and one for saving.
 */
@file:JvmName("GoogleSmartLockManagerKt")

package net.obretro.auth.smartlock

private const val REQUEST_CODE_READ = 7001
private const val REQUEST_CODE_SAVE = 7002
