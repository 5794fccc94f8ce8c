/** cocos2d for Android stand-in: scene stack, frame loop (about 60 a second), touches. */
package org.cocos2d.nodes;

import static android.view.MotionEvent.*;

import java.util.ArrayList;

import android.os.*;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.*;

public class CCDirector implements Runnable {

	private static final CCDirector		director	= new CCDirector();
	private final Handler				handler		= new Handler(Looper.getMainLooper());
	private final ArrayList<CCScene>	scenes		= new ArrayList<CCScene>();
	private CCGLSurfaceView				view;
	private long						time;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(CCGLSurfaceView view) {
		this.view = view;
		time = SystemClock.uptimeMillis();
		handler.removeCallbacks(this);
		handler.post(this);
	}

	public CCGLSurfaceView getOpenGLView() {
		return view;
	}

	public CGSize winSize() {
		DisplayMetrics m = view.getResources().getDisplayMetrics();
		return new CGSize(m.widthPixels, m.heightPixels);
	}

	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.make(p.x, winSize().height - p.y);
	}

	public CCScene getRunningScene() {
		return scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		enter(scene);
	}

	public void pushScene(CCScene scene) {
		getRunningScene().onExit();
		enter(scene);
	}

	public void replaceScene(CCScene scene) {
		scenes.remove(scenes.size() - 1).onExit();
		enter(scene);
	}

	public void popScene() {
		scenes.remove(scenes.size() - 1).onExit();
		getRunningScene().onEnter();
	}

	private void enter(CCScene scene) {
		scenes.add(scene);
		scene.onEnter();
	}

	public void run() {
		long now = SystemClock.uptimeMillis();
		getRunningScene().tick((now - time) / 1000f);
		time = now;
		// Frames run on the main looper about every 16 ms here, whereas cocos2d runs them on its
		// GL render thread.
		handler.postDelayed(this, 16);
	}

	public void onTouchEvent(MotionEvent event) {
		int a = event.getActionMasked();
		// Moves are dropped here, whereas cocos2d passes them to ccTouchesMoved.
		if (a != ACTION_MOVE) {
			getRunningScene().touch(event, a == ACTION_DOWN || a == ACTION_POINTER_DOWN);
		}
	}
}
