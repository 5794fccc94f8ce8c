/*
 * Base layer for two-button matches. It adds the blue line and the blue button, and gives the
 * button a two-frame "blueAnimation" that subclasses switch between by index.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

import pl.spokko.util.PointUtils;

public abstract class TwoPlayersGameLayer extends GameLayer {

	protected CCSprite		blueLine					= CCSprite.sprite("blueLine-hd.png");
	protected CCSprite		blueButton					= CCSprite.sprite("blueHitA-hd.png");
	protected CCAnimation	blueAnimation				= CCAnimation.animation("blueAnimation");

	public TwoPlayersGameLayer() {
		blueLine.setPosition(PointUtils.point(0.6f, 0.95f));

		addChild(blueLine);

		// Frames are numbered in the order added, so 0 is blueHitA and 1 is blueHitB.
		blueAnimation.addFrame("blueHitA-hd.png");
		blueAnimation.addFrame("blueHitB-hd.png");

		blueButton.addAnimation(blueAnimation);
		// Frame 0 matches the image the sprite was built from, so the button starts in the look
		// that releases restore.
		blueButton.setDisplayFrame("blueAnimation", 0);

		blueButton.setPosition(PointUtils.point(0.025f, 0.975f, 1f, 0f, blueButton));

		this.addChild(blueButton);

	}
}
