/** cocos2d for Android stand-in. */
package org.cocos2d.actions.instant;

import org.cocos2d.actions.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCAction {

	private Object	callee;
	private String	selector;

	public static CCCallFunc action(Object target, String selector) {
		CCCallFunc a = new CCCallFunc();
		a.callee = target;
		a.selector = selector;
		return a;
	}

	protected void update(float t) {
		CCNode.invoke(callee, selector);
	}
}
