package net.obretro.analytics.tracker

/* DUMMY EVENT */
object Null : ObretroEvent()
