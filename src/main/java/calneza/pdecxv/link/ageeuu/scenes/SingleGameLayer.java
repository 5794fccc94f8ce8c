/*
 * Lays out a one-player match in which the person taps the red button and a finger sprite acts out
 * the blue side's taps. The touch callbacks guard the red button with the redDown flag, so a press
 * that is held scores once. handTap, called by the scene on a timer, credits blue at once. It also
 * plays a finger move-and-press sequence whose callbacks flash the blue button.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

import pl.spokko.util.PointUtils;

public class SingleGameLayer extends TwoPlayersGameLayer {

	public SingleGameLayer() {
		// The constructor body runs after the field initializers, so finger already exists here.
		// It starts at a height of 1f against blueButton, away from fingerUpPosition, and the
		// scene's onEnter slides it in.
		finger.setPosition(PointUtils.point(0.4f, 1f, blueButton, 0.5f, 1f, finger));
		this.addChild(finger);
	}

	/**
	 * Set by the first red press and cleared by the next release. Until then, further presses
	 * return without scoring.
	 */
	boolean					redDown						= false;

	public final CCSprite	finger						= CCSprite.sprite("finger-hd.png");
	/**
	 * Field initializers run in declaration order, so finger is built before these two points are
	 * computed from it.
	 */
	public final CGPoint	fingerUpPosition			= PointUtils.point(0.4f, 0.47f, blueButton, 0.5f, 1f, finger);
	public final CGPoint	fingerDownPosition			= PointUtils.point(0.425f, 0.495f, blueButton, 0.5f, 1f, finger);

	protected void onTapBegan(float x, float y) {
		if (redButton.getBoundingBox().contains(x, y)) {
			synchronized (this) {
				if (redDown) {
					return;
				}
				redDown = true;
			}
			redButton.runAction(CCSequence.actions(CCScaleTo.action(0.1f, 1.25f), CCScaleTo.action(0.1f, 1f)));
			redButton.setDisplayFrame("redAnimation", 1);
			gameEngine.redScore();
		}
	}

	protected void onTapEnded(float x, float y) {
		// Any release clears redDown, even one slid off the red button.
		synchronized (this) {
			redDown = false;
		}
		redButton.setDisplayFrame("redAnimation", 0);

	}

	public void handTap() {
		finger.setPosition(fingerUpPosition);
		// Six steps: four take 0.1s and the two callbacks are instant, so one tap lasts 0.4s. The
		// blue frame changes at the two callbacks.
		finger.runAction(CCSequence.actions(
			CCMoveTo.action(0.1f, fingerDownPosition),
			CCScaleTo.action(0.1f, 0.93f),
			CCCallFunc.action(this, "handTapBegan"),
			CCScaleTo.action(0.1f, 1f),
			CCCallFunc.action(this, "handTapEnded"),
			CCMoveTo.action(0.1f, fingerUpPosition)
		));
		// Blue scores as soon as handTap runs, about 0.1s before the animated press reaches the
		// button.
		gameEngine.blueScore();
	}

	public void handTapBegan() {
		blueButton.setDisplayFrame("blueAnimation", 1);
		blueButton.runAction(CCSequence.actions(CCScaleTo.action(0.1f, 1.25f), CCScaleTo.action(0.1f, 1f)));
	}

	public void handTapEnded() {
		blueButton.setDisplayFrame("blueAnimation", 0);
	}

}
