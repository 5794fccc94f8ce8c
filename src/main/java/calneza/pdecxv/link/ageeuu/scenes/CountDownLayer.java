/*
 * Counts down on a label at screen centre and, once it reaches zero, hands control back to the
 * owning GameScene through onCountDownLastStep.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;

import pl.spokko.util.PointUtils;

/**
 * Shows 3, 2, 1 a second apart, then starts its scene's round.
 */
public class CountDownLayer extends CCLayer {

	private final GameScene	scene;
	private final CCLabel	label	= CCLabel.makeLabel("", "Arial", 60);
	private int				count;

	public CountDownLayer(GameScene scene) {
		this.scene = scene;
		label.setPosition(PointUtils.point());
		addChild(label);
	}

	public void run() {
		// Starting at 4 lets the immediate first step show 3. The scheduled steps then show 2 and
		// 1, and at 0 the label is blanked and the round begins, three seconds after run.
		count = 4;
		step(0);
		schedule("step", 1f);
	}

	public void step(float dt) {
		label.setString(--count > 0 ? "" + count : "");
		if (count == 0) {
			unschedule("step");
			scene.onCountDownLastStep();
		}
	}
}
