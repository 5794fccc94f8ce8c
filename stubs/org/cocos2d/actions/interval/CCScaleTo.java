/** cocos2d for Android stand-in. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCAction;

public class CCScaleTo extends CCAction {

	private float	from	= Float.NaN, to;

	public static CCScaleTo action(float duration, float to) {
		CCScaleTo a = new CCScaleTo();
		a.duration = duration;
		a.to = to;
		return a;
	}

	protected void update(float t) {
		// Kept across restarts, unlike cocos2d's per-start read.
		from = Float.isNaN(from) ? target.scale : from;
		target.scale = from + (to - from) * t;
	}
}
