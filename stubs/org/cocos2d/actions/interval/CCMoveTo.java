/** cocos2d for Android stand-in. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCAction;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction {

	private CGPoint	from, to;

	public static CCMoveTo action(float duration, CGPoint to) {
		CCMoveTo a = new CCMoveTo();
		a.duration = duration;
		a.to = to;
		return a;
	}

	protected void update(float t) {
		// Kept across restarts; cocos2d retakes it each start.
		from = from == null ? target.getPosition() : from;
		target.setPosition(CGPoint.make(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t));
	}
}
