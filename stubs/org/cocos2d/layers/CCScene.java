/** cocos2d for Android stand-in. */
package org.cocos2d.layers;

public class CCScene extends org.cocos2d.nodes.CCNode {
}
