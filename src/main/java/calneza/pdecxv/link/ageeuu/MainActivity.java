/*
 * Starts the app by placing a cocos2d GL view on screen, attaching the shared director to it and
 * running the main menu as the first scene.
 */
package calneza.pdecxv.link.ageeuu;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

import calneza.pdecxv.link.ageeuu.scenes.MenuScene;

public class MainActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);
		CCDirector.sharedDirector().runWithScene(new MenuScene());
	}
}
