/*
 * Starts a two-person match with the countdown running at once. At game over, blue wins when
 * compareScore is positive, and red wins otherwise, ties included.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.nodes.CCDirector;

public class VsGameScene extends GameScene {

	public VsGameScene() {
		gameLayer = new VsGameLayer();
		init();
		countDownLayer.run();
	}

	public void onGameOver() {
		VictoryScene victoryScene;
		
		if (gameEngine.compareScore() > 0) {
			victoryScene = VictoryScene.getInstanceForBlueWin();
		} else {
			victoryScene = VictoryScene.getInstanceForRedWin();
		}
		
		CCDirector.sharedDirector().replaceScene(victoryScene);
	}

}
