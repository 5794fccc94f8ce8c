/** cocos2d for Android stand-in. */
package org.cocos2d.types;

public class CGRect {

	/**
	 * Flat, unlike cocos2d's origin and size.
	 */
	public final float	x, y, width, height;

	public CGRect(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean contains(float px, float py) {
		return px >= x && py >= y && px <= x + width && py <= y + height;
	}
}
