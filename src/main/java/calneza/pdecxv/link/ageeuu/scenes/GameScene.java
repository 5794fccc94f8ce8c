/*
 * Runs one round. The subclass sets gameLayer and calls init, which resets the engine's taps and
 * adds the layer, the centred rope and the countdown. When the countdown ends, touch is enabled
 * and updateRope runs every frame (interval 0) until one side leads by MARGIN, and then the
 * subclass's onGameOver takes over.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;

import pl.spokko.util.PointUtils;

import calneza.pdecxv.link.ageeuu.engine.GameEngine;

/**
 * A round. The subclass sets gameLayer, then calls init.
 */
public abstract class GameScene extends CCScene {

	private static final int	MARGIN			= 10;		// taps ahead that end the round
	private static final float	ROPE_STEP		= 0.045f;

	protected GameEngine		gameEngine		= GameEngine.getEngine();
	protected GameLayer			gameLayer;
	protected CountDownLayer	countDownLayer	= new CountDownLayer(this);
	protected CCSprite			rope			= CCSprite.sprite("rope-hd.png");

	protected void init() {
		gameEngine.startRound();
		rope.setPosition(PointUtils.point());
		addChild(gameLayer);
		addChild(rope);
		addChild(countDownLayer);
	}

	public void onCountDownLastStep() {
		gameLayer.setIsTouchEnabled(true);
		schedule("updateRope", 0);
	}

	public void updateRope(float dt) {
		int diff = gameEngine.compareScore();
		// Each tap of lead moves the rope 4.5% of the screen height: blue ahead by 10 puts it at
		// 0.95 of the height, and red ahead by 10 puts it at 0.05.
		rope.setPosition(PointUtils.point(0.5f, 0.5f + diff * ROPE_STEP));
		if (Math.abs(diff) >= MARGIN) {
			unschedule("updateRope");
			onGameOver();
		}
	}

	public abstract void onGameOver();
}
