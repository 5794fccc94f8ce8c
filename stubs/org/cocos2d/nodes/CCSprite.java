/** cocos2d for Android stand-in: a sprite sized by its PNG in the app's assets. */
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.util.HashMap;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {

	private final HashMap<String, CCAnimation>	animations	= new HashMap<String, CCAnimation>();
	private String								image;

	public static CCSprite sprite(String file) {
		CCSprite s = new CCSprite();
		s.setImage(file);
		return s;
	}

	public String getImage() {
		return image;
	}

	private void setImage(String file) {
		image = file;
		try (DataInputStream in = new DataInputStream(CCDirector.sharedDirector().getOpenGLView().getContext().getAssets().open(file))) {
			in.skipBytes(16); // to the PNG's width and height
			size = new CGSize(in.readInt(), in.readInt());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void addAnimation(CCAnimation animation) {
		animations.put(animation.name, animation);
	}

	public void setDisplayFrame(String animation, int index) {
		setImage(animations.get(animation).frames.get(index));
	}
}
