/*
 * Event with no fields, sent when the app goes to the background.
 */
package net.obretro.analytics.tracker

class AppHideEvent : ObretroEvent()
