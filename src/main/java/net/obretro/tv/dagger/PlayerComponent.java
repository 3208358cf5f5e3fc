package net.obretro.tv.dagger;

/**
 * Declares no members, so implementing it adds no methods to a type.
 */
public interface PlayerComponent {
}
