/** cocos2d for Android stand-in. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {

	/**
	 * The selected image is dropped here, whereas cocos2d shows it while the item is pressed.
	 */
	public static CCMenuItemImage item(CCSprite normal, CCSprite selected, Object target, String selector) {
		CCMenuItemImage i = new CCMenuItemImage();
		i.size = normal.getContentSize();
		i.target = target;
		i.selector = selector;
		return i;
	}
}
