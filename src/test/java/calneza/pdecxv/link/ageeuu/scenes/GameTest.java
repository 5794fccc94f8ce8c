/*
 * Robolectric tests drive the whole app from MainActivity. Touches are built as MotionEvents at
 * scene points and dispatched to the GL view. The main looper is advanced by hand, so the
 * director's frame loop, countdowns and schedules run in fake time. Helpers search the running
 * scene's tree for nodes by type and read button and menu item positions from it. The static sound
 * and leaderboard lists are never cleared here, so assertions only check that a value is
 * contained.
 */
package calneza.pdecxv.link.ageeuu.scenes;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.*;
import org.cocos2d.types.CGPoint;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import pl.spokko.util.SoundEngine;

import calneza.pdecxv.link.ageeuu.MainActivity;
import calneza.pdecxv.link.ageeuu.engine.*;

/** Plays from MainActivity with touches and time. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Pointer index 1 shifted into the action's index bits, so ACTION_POINTER_DOWN | SECOND says
	 * the second finger went down.
	 */
	static final int	SECOND		= 1 << ACTION_POINTER_INDEX_SHIFT;
	final CCDirector	director	= CCDirector.sharedDirector();
	final GameEngine	engine		= GameEngine.getEngine();
	/**
	 * Release point for a finger that should be lifted away from the button it pressed.
	 */
	final CGPoint		off			= CGPoint.make(160, 300);

	@Before
	public void start() {
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void startShowsMainMenu() {
		assertTrue(director.getRunningScene() instanceof MenuScene);
		assertEquals(2, find(CCMenu.class).getChildren().size());
	}

	@Test
	public void singleRoundWonThenFasterNextLevelLost() {
		tap(item(0));
		// Waits past the countdown so that touches reach the play layer.
		idle(4100);
		assertTrue(SoundEngine.played.contains(2));
		touch(ACTION_DOWN, red());
		touch(ACTION_UP, off);
		// Taps red at most nine more times, stopping as soon as the victory layer appears.
		for (int i = 0; i < 9 && find(VictoryScene.GameVictoryLayer.class) == null; i++) {
			tap(red());
		}
		int score = engine.getScore();
		// The round ends with red ahead by 10, so red's taps times level 1 give a score of at
		// least 10.
		assertTrue(score >= 10);
		assertEquals("" + score, find(CCLabel.class).getString());
		assertTrue(AdvertsEngine.shown);
		tap(item(1));
		assertFalse(AdvertsEngine.shown);
		idle(5800);
		assertEquals(3, engine.compareScore());
		idle(4000);
		assertNotNull(find(VictoryScene.GameLoseLayer.class));
		assertTrue(OpenFeintEngine.published.contains(score));
		// Red won the first round, raising the level from 1 to 2, and blue winning the second
		// leaves it there.
		assertEquals(2, engine.getLevel());
		tap(item(0));
		assertTrue(director.getRunningScene() instanceof MenuScene);
	}

	/** Red is held throughout and scores once; a press may slide off. */
	@Test
	public void vsRoundTakesBothPlayersAtOnceThenPlaysAgain() {
		tap(item(1));
		idle(3100);
		CGPoint blue = ((VsGameLayer) layer()).blueButton.getPosition();
		touch(ACTION_DOWN, red());
		for (int i = 0; i < 12; i++) {
			// The first finger stays down on red throughout. The first extra press lands on red
			// again, and the first two lift at off, so the later ones are presses on blue lifted
			// on the button.
			CGPoint p = i < 1 ? red() : blue;
			touch(ACTION_POINTER_DOWN | SECOND, red(), p);
			touch(ACTION_POINTER_UP | SECOND, red(), i < 2 ? off : p);
		}
		// Gives updateRope a frame to see the lead and end the round.
		idle(50);
		assertEquals("blueWins-hd.png", find(VictoryScene.VsVictoryLayer.class).banner.getImage());
		tap(item(1));
		idle(3100);
		for (int i = 0; i < 10; i++) {
			tap(red());
		}
		assertEquals("redWins-hd.png", find(VictoryScene.VsVictoryLayer.class).banner.getImage());
	}

	GameLayer layer() {
		return ((GameScene) director.getRunningScene()).gameLayer;
	}

	CGPoint red() {
		return layer().redButton.getPosition();
	}

	CGPoint item(int index) {
		CCMenu m = find(CCMenu.class);
		// Item positions are relative to the menu, so the menu's own position is added to get a
		// scene point.
		CGPoint p = m.getChildren().get(index).getPosition();
		return CGPoint.make(m.getPosition().x + p.x, m.getPosition().y + p.y);
	}

	void tap(CGPoint p) {
		touch(ACTION_DOWN, p);
		touch(ACTION_UP, p);
		idle(50);
	}

	/** Fingers at scene points; the action names one by its index. */
	void touch(int action, CGPoint... points) {
		PointerCoords[] coords = new PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			coords[i] = new PointerCoords();
			coords[i].x = points[i].x;
			// convertToGL flips either way: it turns a scene height measured from the bottom into
			// a screen distance from the top, which the touch path flips back.
			coords[i].y = director.convertToGL(points[i]).y;
		}
		// Ids 0 and 1 cover up to two fingers, and the pointer count limits the event to
		// points.length of them.
		director.getOpenGLView().dispatchTouchEvent(obtain(0, 0, action, points.length, new int[] { 0, 1 }, coords, 0, 1, 1, 0, 0, 0, 0));
	}

	static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	<T> T find(Class<T> type) {
		return find(director.getRunningScene(), type);
	}

	static <T> T find(CCNode node, Class<T> type) {
		// Depth-first, checking the node itself before its children. The first match found is
		// kept, later branches are not searched, and null means no match anywhere.
		T found = type.isInstance(node) ? type.cast(node) : null;
		for (CCNode c : node.getChildren()) {
			found = found != null ? found : find(c, type);
		}
		return found;
	}
}
