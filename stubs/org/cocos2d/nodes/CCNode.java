/** cocos2d for Android stand-in (draws nothing): a node of the scene tree. */
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.*;

import android.view.MotionEvent;

import org.cocos2d.actions.CCAction;
import org.cocos2d.types.*;

public class CCNode {

	public float						scale		= 1;
	protected CGPoint					position	= CGPoint.make(0, 0);
	protected CGSize					size		= new CGSize(0, 0);
	private boolean						running;
	private final List<CCNode>			children	= new ArrayList<CCNode>();
	private final List<CCAction>		actions		= new ArrayList<CCAction>();
	private final Map<String, float[]>	schedules	= new HashMap<String, float[]>();

	public static void invoke(Object target, String name, Object... args) {
		try {
			for (Method m : target.getClass().getMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					m.invoke(target, args);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A child added to a running node is not entered here, unlike in cocos2d, which calls its
	 * onEnter.
	 */
	public void addChild(CCNode child) {
		children.add(child);
	}

	/**
	 * The z order is ignored here, whereas cocos2d orders children by it.
	 */
	public void addChild(CCNode child, int z) {
		addChild(child);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setPosition(CGPoint p) {
		position = p;
	}

	public CGSize getContentSize() {
		return size;
	}

	public CGRect getBoundingBox() {
		float w = size.width * scale, h = size.height * scale;
		return new CGRect(position.x - w / 2, position.y - h / 2, w, h);
	}

	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
	}

	public void schedule(String selector, float interval) {
		schedules.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		schedules.remove(selector);
	}

	public void unscheduleAllSelectors() {
		schedules.clear();
	}

	public void onEnter() {
		running = true;
		for (CCNode c : children) {
			c.onEnter();
		}
	}

	public void onExit() {
		running = false;
		for (CCNode c : children) {
			c.onExit();
		}
	}

	protected void tick(float dt) {
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (running && a.step(dt)) {
				actions.remove(a);
			}
		}
		for (String s : new ArrayList<String>(schedules.keySet())) {
			float[] t = schedules.get(s);
			if (running && t != null && (t[1] += dt) >= t[0]) {
				invoke(this, s, t[1]);
				t[1] = 0;
			}
		}
		for (CCNode c : new ArrayList<CCNode>(children)) {
			if (c.running) {
				c.tick(dt);
			}
		}
	}

	protected void touch(MotionEvent event, boolean began) {
		for (CCNode c : new ArrayList<CCNode>(children)) {
			if (c.running) {
				c.touch(event, began);
			}
		}
	}
}
