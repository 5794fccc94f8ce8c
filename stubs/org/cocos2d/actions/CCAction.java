/** cocos2d for Android stand-in: an action on a node over its duration. */
package org.cocos2d.actions;

import org.cocos2d.nodes.CCNode;

public class CCAction {

	protected float		duration, elapsed;
	protected CCNode	target;

	public void start(CCNode node) {
		target = node;
	}

	/** Advances by dt seconds and updates by the share done; true once done. */
	public boolean step(float dt) {
		elapsed = Math.min(duration, elapsed + dt);
		update(duration == 0 ? 1 : elapsed / duration);
		return elapsed >= duration;
	}

	protected void update(float t) {
	}
}
