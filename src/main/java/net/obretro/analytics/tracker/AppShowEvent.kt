/*
 * Event with no fields, sent when the app comes to the foreground.
 */
package net.obretro.analytics.tracker

class AppShowEvent : ObretroEvent()
