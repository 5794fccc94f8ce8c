/*
 * Runs a single-player match. On entering, the finger slides into place with a sound and then
 * starts the countdown. When the countdown ends, opponentTap is scheduled at an interval that
 * shrinks as the level rises, and each call makes the layer tap blue. onGameOver stops the taps,
 * then picks the win or loss scene from compareScore.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;

import pl.spokko.util.SoundEngine;

import calneza.pdecxv.link.ageeuu.engine.GameEngine;
import calneza.pdecxv.link.ageeuu.engine.OpenFeintEngine;

public class SingleGameScene extends GameScene {

	public SingleGameScene() {
		gameLayer = new SingleGameLayer();
		init();
	}

	private static final float	TAP_FREQUENCY				= 0.5f;
	private static final float	TAP_FREQUENCY_MULTIPLIER	= 0.5f;	// one tap in (FREQUENCY/(LEVEL*MULTIPLIER)) seconds

	public void onCountDownLastStep() {
		super.onCountDownLastStep();
		// Interval is 0.5/(level*0.5) seconds: level 1 gives 1s between taps, level 2 gives 0.5s
		// and level 4 gives 0.25s.
		schedule("opponentTap", TAP_FREQUENCY / (gameEngine.getLevel() * TAP_FREQUENCY_MULTIPLIER));
	}

	public void onEnter() {
		super.onEnter();
		SingleGameLayer l = (SingleGameLayer) gameLayer;
		// The sequence runs in order: the sound first, then a one-second slide, and only after
		// that does the countdown start.
		l.finger.runAction(CCSequence.actions(
			CCCallFunc.action(this, "playEvilSound"),
			CCMoveTo.action(1f, l.fingerUpPosition),
			CCCallFunc.action(countDownLayer, "run")
		));
	}

	public void onExit() {
		super.onExit();
		// Clears every scheduled selector, opponentTap included, so no taps fire after the scene
		// has left.
		this.unscheduleAllSelectors();
	}

	public void playEvilSound() {
		SoundEngine.playEffect(2);
	}

	public void onGameOver() {
		this.unschedule("opponentTap");
		int diffScore = gameEngine.compareScore();
		// The final score is calculated before a result scene is built, because the single-player
		// result layers read the score in their constructors.
		gameEngine.calculateFinalScore();

		VictoryScene victoryScene;

		// A negative difference counts as the player's win. Zero or above is a loss, and only that
		// branch publishes the score to the leaderboard.
		if (diffScore < 0) {
			victoryScene = VictoryScene.getInstanceForPlayerWin();
		} else {
			victoryScene = VictoryScene.getInstanceForPlayerLose();

			OpenFeintEngine.publishToLeaderboard(GameEngine.getEngine().getScore());
		}

		CCDirector.sharedDirector().replaceScene(victoryScene);
	}

	public void opponentTap(float time) {
		((SingleGameLayer) gameLayer).handTap();
	}

	public void updateRope(float dt) {
		super.updateRope(dt);

		// Runs on every rope update, playing effect 0 whenever compareRecentScore comes back
		// negative.
		if (gameEngine.compareRecentScore() < 0) {
			SoundEngine.playEffect(0);
		}
	}

}
