/** cocos2d for Android stand-in. */
package org.cocos2d.nodes;

public class CCLabel extends CCNode {

	private String	text;

	/**
	 * Font and size are ignored here, whereas cocos2d renders the text with them.
	 */
	public static CCLabel makeLabel(String text, String font, float fontSize) {
		CCLabel l = new CCLabel();
		l.text = text;
		return l;
	}

	public String getString() {
		return text;
	}

	public void setString(String text) {
		this.text = text;
	}
}
