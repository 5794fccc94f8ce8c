/** cocos2d for Android stand-in. */
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {

	final String			name;
	final ArrayList<String>	frames	= new ArrayList<String>();

	private CCAnimation(String name) {
		this.name = name;
	}

	public static CCAnimation animation(String name) {
		return new CCAnimation(name);
	}

	/**
	 * Keeps only the file name, whereas cocos2d loads the frame's texture here.
	 */
	public void addFrame(String file) {
		frames.add(file);
	}
}
