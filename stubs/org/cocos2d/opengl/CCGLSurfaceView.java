/** cocos2d for Android stand-in. */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.*;

import org.cocos2d.nodes.CCDirector;

/**
 * A plain View here, whereas cocos2d's view is a GLSurfaceView.
 */
public class CCGLSurfaceView extends View {

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	public boolean onTouchEvent(MotionEvent event) {
		CCDirector.sharedDirector().onTouchEvent(event);
		return true;
	}
}
