package net.obretro.views.animation

/**
 * An animation that can be started with a completion callback and cancelled.
 */
abstract class AnimationHelper {

    /**
     * Whether cancel() still runs complete is left to each subclass.
     */
    abstract fun animate(complete: () -> Unit)

    abstract fun cancel()
}
