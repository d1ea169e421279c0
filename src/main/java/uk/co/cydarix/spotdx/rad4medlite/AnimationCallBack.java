/*
 * Abstract callback; subclasses implement onTimer, taking a timer id, repeat count and float
 * progress.
 */
package uk.co.cydarix.spotdx.rad4medlite;

abstract class AnimationCallBack {
	abstract void onTimer(final int timerId, final int repeat, final float progress);
}
