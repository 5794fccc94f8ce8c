/*
 * Builds the end-of-match screen: a scene holding a background and one menu layer chosen by a
 * static factory. The layer is either a versus win for red or blue, or a single-player win or loss
 * that also shows the score. Inner classes share banner placement and menu layout through
 * VictoryLayer. Their menu items call doPlayAgain, doMainMenu or doPlayNextLevel on the enclosing
 * scene. The layer field records which kind was built so that play again restarts the matching
 * mode, and an ad is shown while the scene is on screen.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

import pl.spokko.util.PointUtils;
import pl.spokko.util.SoundEngine;

import calneza.pdecxv.link.ageeuu.engine.AdvertsEngine;
import calneza.pdecxv.link.ageeuu.engine.GameEngine;

public class VictoryScene extends CCScene {

	/**
	 * Result for a two-person match, offering the main menu and play again.
	 */
	public class VsVictoryLayer extends VictoryLayer {

		public VsVictoryLayer(String banner) {
			super(banner);

			// The callback is named as a string on the outer scene, so renaming doMainMenu or
			// doPlayAgain would leave these buttons with nothing to call.
			CCMenuItem mainMenu = CCMenuItemImage.item(CCSprite.sprite("mainMenu-hd.png"), CCSprite.sprite("mainMenuO-hd.png"), VictoryScene.this,
				"doMainMenu");
			CCMenuItem playAgain = CCMenuItemImage.item(CCSprite.sprite("playAgain-hd.png"), CCSprite.sprite("playAgainO-hd.png"), VictoryScene.this,
				"doPlayAgain");
			CCMenu victoryMenu = CCMenu.menu(mainMenu, playAgain);
			setupMenu(victoryMenu);
		}
	}

	public abstract class VictoryLayer extends CCLayer {

		protected CCSprite	banner;

		public VictoryLayer(String banner) {
			this.banner = CCSprite.sprite(banner);
			// On HD displays the banner sits at 0.65 of the height instead of 0.64, and the menu
			// uses 25 spacing instead of 15.
			if (PointUtils.isDisplayHD()) {
				this.banner.setPosition(PointUtils.point(0.5f, 0.65f));
			} else {
				this.banner.setPosition(PointUtils.point(0.5f, 0.64f));
			}
			addChild(this.banner);
		}

		protected void setupMenu(CCMenu menu) {
			if (PointUtils.isDisplayHD()) {
				menu.alignItemsVertically(25f);
				menu.setPosition(PointUtils.point(0.5f, 0.47f));
			} else {
				menu.alignItemsVertically(15f);
				menu.setPosition(PointUtils.point(0.5f, 0.435f));
			}
			addChild(menu);
		}
	}

	public abstract class SingleGameVictoryLayer extends VictoryLayer {

		public SingleGameVictoryLayer(String banner) {
			super(banner);

			// Replaces the position the base constructor chose, on both display sizes.
			this.banner.setPosition(PointUtils.point(0.5f, 0.675f));

			CCSprite scoreLogo = CCSprite.sprite("score-hd.png");
			// The score logo is placed against the banner, and the label then against the logo, so
			// moving the banner moves both.
			scoreLogo.setPosition(PointUtils.point(0.33f, 0, this.banner, 0.5f, -0.25f, scoreLogo));

			addChild(scoreLogo);

			// The score is read once here, at construction, so it must already be final when a
			// factory runs.
			CCLabel scoreLabel = CCLabel.makeLabel("" + GameEngine.getEngine().getScore(), "Arial", PointUtils.isDisplayHD() ? 27 : 20);
			scoreLabel.setPosition(PointUtils.point(1.1f, 0.5f, scoreLogo, 1f, 0.5f, scoreLabel));
			addChild(scoreLabel);
		}

	}

	public class GameVictoryLayer extends SingleGameVictoryLayer {

		public GameVictoryLayer() {
			super("levelComplete-hd.png");

			CCMenuItem mainMenu = CCMenuItemImage.item(CCSprite.sprite("mainMenu-hd.png"), CCSprite.sprite("mainMenuO-hd.png"), VictoryScene.this,
				"doMainMenu");
			CCMenuItem nextLevel = CCMenuItemImage.item(CCSprite.sprite("nextLevel-hd.png"), CCSprite.sprite("nextLevelO-hd.png"), VictoryScene.this,
				"doPlayNextLevel");
			CCMenu victoryMenu = CCMenu.menu(mainMenu, nextLevel);
			setupMenu(victoryMenu);
		}

	}

	public class GameLoseLayer extends SingleGameVictoryLayer {

		public GameLoseLayer() {
			super("youLost-hd.png");

			CCMenuItem playAgain = CCMenuItemImage.item(CCSprite.sprite("playAgain-hd.png"), CCSprite.sprite("playAgainO-hd.png"), VictoryScene.this,
				"doPlayAgain");
			CCMenuItem mainMenu = CCMenuItemImage.item(CCSprite.sprite("mainMenu-hd.png"), CCSprite.sprite("mainMenuO-hd.png"), VictoryScene.this,
				"doMainMenu");
			// Main menu is listed first, so it sits above play again even though play again was
			// created first.
			CCMenu lostMenu = CCMenu.menu(mainMenu, playAgain);
			setupMenu(lostMenu);
		}

	}

	protected CCSprite	background	= CCSprite.sprite("gameMenuBG-hd.png");

	/**
	 * Set only by the factory methods. doPlayAgain tests its type, and when it is null the
	 * instanceof check fails, so a single-player game is started.
	 */
	private VictoryLayer	layer;

	public VictoryScene() {
		background.setPosition(PointUtils.point());
		// The background goes at z -1 so it stays behind the menu layer, which is added at 0.
		addChild(background, -1);
	}

	public static VictoryScene getInstanceForRedWin() {
		VictoryScene instance = new VictoryScene();

		instance.layer = instance.new VsVictoryLayer("redWins-hd.png");

		instance.addChild(instance.layer, 0);

		return instance;
	}

	public static VictoryScene getInstanceForBlueWin() {
		VictoryScene instance = new VictoryScene();

		instance.layer = instance.new VsVictoryLayer("blueWins-hd.png");

		instance.addChild(instance.layer, 0);

		return instance;
	}

	public static VictoryScene getInstanceForPlayerWin() {
		VictoryScene instance = new VictoryScene();

		instance.layer = instance.new GameVictoryLayer();

		instance.addChild(instance.layer, 0);

		return instance;
	}

	public static VictoryScene getInstanceForPlayerLose() {
		VictoryScene instance = new VictoryScene();

		instance.layer = instance.new GameLoseLayer();

		instance.addChild(instance.layer, 0);

		return instance;
	}

	public void doPlayAgain(Object sender) {
		SoundEngine.playEffect(1);
		// The engine is restarted before the new game scene is constructed.
		GameEngine.getEngine().restart();

		if (layer instanceof VsVictoryLayer) {
			CCDirector.sharedDirector().replaceScene(new VsGameScene());
		} else {
			CCDirector.sharedDirector().replaceScene(new SingleGameScene());
		}
	}

	public void doMainMenu(Object sender) {
		SoundEngine.playEffect(1);
		// Pops back to the scene underneath on the director's stack rather than building a new
		// menu scene.
		CCDirector.sharedDirector().popScene();
	}

	/**
	 * Unlike doPlayAgain, this does not restart the engine, so whatever the engine holds carries
	 * into the next single-player scene.
	 */
	public void doPlayNextLevel(Object sender) {
		SoundEngine.playEffect(1);

		CCDirector.sharedDirector().replaceScene(new SingleGameScene());
	}

	public void onEnter() {
		super.onEnter();

		// The ad is shown on enter and hidden in onExit, so it stays visible only while this scene
		// is running.
		AdvertsEngine.showAd();
	}

	public void onExit() {
		super.onExit();
		AdvertsEngine.hideAd();
	}

}
