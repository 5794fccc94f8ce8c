/** cocos2d for Android stand-in. */
package org.cocos2d.types;

public class CGSize {

	public final float	width, height;

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
