/*
 * Base play layer shared by the round scenes. It places the red line and the red button, whose
 * button starts on the first of its two animation frames. It turns each finger going down or up
 * into a tap at that finger's scene point. Subclasses decide in onTapBegan and onTapEnded what a
 * tap means, and GameScene switches touch on for this layer when the countdown ends.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

import pl.spokko.util.PointUtils;

import calneza.pdecxv.link.ageeuu.engine.GameEngine;

/**
 * Adds the red line and button; each finger going down or up becomes a tap.
 */
public abstract class GameLayer extends CCLayer {

	protected GameEngine	gameEngine		= GameEngine.getEngine();
	protected CCSprite		redLine			= CCSprite.sprite("redLine-hd.png");
	protected CCSprite		redButton		= CCSprite.sprite("redHitA-hd.png");
	protected CCAnimation	redAnimation	= CCAnimation.animation("redAnimation");

	public GameLayer() {
		redLine.setPosition(PointUtils.point(0.4f, 0.05f));

		addChild(redLine);

		redAnimation.addFrame("redHitA-hd.png");
		redAnimation.addFrame("redHitB-hd.png");

		redButton.addAnimation(redAnimation);
		// Frame 0, the redHitA image, is the button's resting look.
		redButton.setDisplayFrame("redAnimation", 0);

		redButton.setPosition(PointUtils.point(0.975f, 0.025f, 0f, 1f, redButton));

		this.addChild(redButton);
	}

	public void ccTouchesBegan(MotionEvent event) {
		CGPoint p = touchPoint(event);
		onTapBegan(p.x, p.y);
	}

	public void ccTouchesEnded(MotionEvent event) {
		CGPoint p = touchPoint(event);
		onTapEnded(p.x, p.y);
	}

	private CGPoint touchPoint(MotionEvent event) {
		// The action index picks the finger that just went down or up, so with several fingers
		// down a tap is not always read from the first one.
		int i = event.getActionIndex();
		// convertToGL flips Android's top-down y into cocos2d's bottom-up y, so taps can be
		// compared with node positions.
		return CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(i), event.getY(i)));
	}

	protected abstract void onTapBegan(float x, float y);

	protected abstract void onTapEnded(float x, float y);
}
