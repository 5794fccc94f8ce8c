/** cocos2d for Android stand-in. */
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {

	/**
	 * Only gates the calls here, whereas cocos2d registers the layer with its touch dispatcher.
	 */
	private boolean	touchEnabled;

	public void setIsTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void ccTouchesBegan(MotionEvent event) {
	}

	public void ccTouchesEnded(MotionEvent event) {
	}

	protected void touch(MotionEvent event, boolean began) {
		if (touchEnabled && began) {
			ccTouchesBegan(event);
		} else if (touchEnabled) {
			ccTouchesEnded(event);
		}
		super.touch(event, began);
	}
}
