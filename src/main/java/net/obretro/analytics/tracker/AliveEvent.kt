/*
 * Event with no fields, sent on the tracker's alive path.
 */
package net.obretro.analytics.tracker

class AliveEvent : ObretroEvent()
