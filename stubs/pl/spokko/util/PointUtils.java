/** Replacement for the pl.spokko.util library (served by no registry): layout. */
package pl.spokko.util;

import org.cocos2d.nodes.*;
import org.cocos2d.types.*;

public class PointUtils {

	public static CGPoint point() {
		return point(0.5f, 0.5f);
	}

	public static CGPoint point(float fx, float fy) {
		CGSize w = CCDirector.sharedDirector().winSize();
		return CGPoint.make(fx * w.width, fy * w.height);
	}

	public static CGPoint point(float fx, float fy, float ax, float ay, CCNode node) {
		return beside(point(fx, fy), ax, ay, node);
	}

	public static CGPoint point(float fx, float fy, CCNode ref, float ax, float ay, CCNode node) {
		CGRect r = ref.getBoundingBox();
		return beside(CGPoint.make(r.x + fx * r.width, r.y + fy * r.height), ax, ay, node);
	}

	/** Where node lies beside p, reaching towards (ax, ay): (1, 0) puts its top-left corner at p. */
	private static CGPoint beside(CGPoint p, float ax, float ay, CCNode node) {
		CGSize s = node.getContentSize();
		return CGPoint.make(p.x + (ax - 0.5f) * s.width, p.y + (ay - 0.5f) * s.height);
	}

	public static boolean isDisplayHD() {
		return CCDirector.sharedDirector().winSize().width >= 480;
	}
}
