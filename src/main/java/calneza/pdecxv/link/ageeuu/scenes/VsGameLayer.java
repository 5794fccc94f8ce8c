/*
 * Handles touches for a two-person match in which each side taps its own button. Separate blueDown
 * and redDown flags let a press score only once until it is released. The flags are read and
 * written while holding the layer's lock.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

public class VsGameLayer extends TwoPlayersGameLayer {

	boolean blueDown = false;
	boolean redDown = false;

	protected void onTapBegan(float x, float y) {
		// Blue is tested first, so a touch inside both bounding boxes counts only for blue.
		if (blueButton.getBoundingBox().contains(x, y)) {
			synchronized (this) {
				if (blueDown) {
					return;
				}
				blueDown = true;
			}
			// Scoring happens outside the lock, after the flag has been claimed, so two presses
			// racing for the same button credit it at most once.
			blueButton.runAction(CCSequence.actions(CCScaleTo.action(0.1f, 1.25f), CCScaleTo.action(0.1f, 1f)));
			blueButton.setDisplayFrame("blueAnimation", 1);
			gameEngine.blueScore();
		} else if (redButton.getBoundingBox().contains(x, y)) {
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


	/**
	 * A release on a button clears its flag; one elsewhere clears both.
	 */
	protected void onTapEnded(float x, float y) {
		if (blueButton.getBoundingBox().contains(x, y)) {
			synchronized (this) {
				blueDown = false;
			}
			blueButton.setDisplayFrame("blueAnimation", 0);
		} else if (redButton.getBoundingBox().contains(x, y)) {
			synchronized (this) {
				redDown = false;
			}
			redButton.setDisplayFrame("redAnimation", 0);
		} else {
			synchronized (this) {
				blueDown = redDown = false;
			}
		}
		
	}

}
