/*
 * Main menu with single-player and two-player image buttons stacked 15 apart at screen centre.
 * Choosing one resets the shared engine's level and score, then pushes a fresh round scene over
 * the menu.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

import pl.spokko.util.PointUtils;

import calneza.pdecxv.link.ageeuu.engine.GameEngine;

/**
 * Game scenes are pushed over the main menu, so VictoryScene pops back to it.
 */
public class MenuScene extends CCScene {

	public MenuScene() {
		// The strings name the handler methods, which are looked up by name when an item is
		// activated, so renaming doSinglePlayer or doTwoPlayers needs these strings changed too.
		CCMenu menu = CCMenu.menu(
			CCMenuItemImage.item(CCSprite.sprite("singlePlayer-hd.png"), CCSprite.sprite("singlePlayerO-hd.png"), this, "doSinglePlayer"),
			CCMenuItemImage.item(CCSprite.sprite("twoPlayers-hd.png"), CCSprite.sprite("twoPlayersO-hd.png"), this, "doTwoPlayers"));
		menu.alignItemsVertically(15f);
		menu.setPosition(PointUtils.point());
		addChild(menu);
	}

	public void doSinglePlayer(Object sender) {
		play(new SingleGameScene());
	}

	public void doTwoPlayers(Object sender) {
		play(new VsGameScene());
	}

	private void play(GameScene scene) {
		// Only a new game from the menu resets level and score, so levels won within one game
		// carry over.
		GameEngine.getEngine().restart();
		CCDirector.sharedDirector().pushScene(scene);
	}
}
