/** cocos2d for Android stand-in: activates the item under a released touch. */
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.*;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCLayer {

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu m = new CCMenu();
		for (CCMenuItem i : items) {
			m.addChild(i);
		}
		m.setIsTouchEnabled(true);
		return m;
	}

	public void alignItemsVertically(float padding) {
		float y = padding;
		for (CCNode i : getChildren()) {
			y -= i.getContentSize().height + padding;
		}
		y /= -2;
		for (CCNode i : getChildren()) {
			float h = i.getContentSize().height;
			i.setPosition(CGPoint.make(0, y - h / 2));
			y -= h + padding;
		}
	}

	/**
	 * Activates any item under the lifted finger, whereas cocos2d activates only the item pressed
	 * when the touch began.
	 */
	public void ccTouchesEnded(MotionEvent event) {
		int p = event.getActionIndex();
		CGPoint t = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(p), event.getY(p)));
		for (CCNode i : getChildren()) {
			if (i.getBoundingBox().contains(t.x - position.x, t.y - position.y)) {
				((CCMenuItem) i).activate();
			}
		}
	}
}
