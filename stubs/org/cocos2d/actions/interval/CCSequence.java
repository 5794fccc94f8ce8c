/** cocos2d for Android stand-in. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {

	private CCAction[]	actions;
	private int			current;

	public static CCSequence actions(CCAction... actions) {
		CCSequence s = new CCSequence();
		s.actions = actions;
		return s;
	}

	public void start(CCNode node) {
		super.start(node);
		actions[0].start(node);
	}

	public boolean step(float dt) {
		while (actions[current].step(dt)) {
			if (++current == actions.length) {
				return true;
			}
			actions[current].start(target);
			// Leftover time is dropped here; cocos2d carries it onward.
			dt = 0;
		}
		return false;
	}
}
