/** cocos2d for Android stand-in: a menu item calling selector(Object sender) on its target. */
package org.cocos2d.menus;

public class CCMenuItem extends org.cocos2d.nodes.CCNode {

	Object	target;
	String	selector;

	public void activate() {
		invoke(target, selector, this);
	}
}
