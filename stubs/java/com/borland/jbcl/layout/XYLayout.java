// Stand-in for the missing IDE vendor's layout library: only what this project calls.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Places each child at the fixed position and size of its XYConstraints, inside the container's
 * insets.
 */
public class XYLayout implements LayoutManager2 {
	private int width;
	private int height;
	private final Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void addLayoutComponent(Component comp, Object constraint) {
		if (constraint instanceof XYConstraints)
			constraints.put(comp, (XYConstraints)constraint);
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	private Rectangle bounds(Component comp) {
		XYConstraints c = constraints.get(comp);
		if (c == null) c = new XYConstraints(0, 0, -1, -1);
		Dimension preferred = comp.getPreferredSize();
		return new Rectangle(c.x, c.y, c.width < 0 ? preferred.width : c.width, c.height < 0 ? preferred.height : c.height);
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		for (Component comp : parent.getComponents()) {
			Rectangle r = bounds(comp);
			comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
		}
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets insets = parent.getInsets();
		int w = width, h = height;
		for (Component comp : parent.getComponents()) {
			Rectangle r = bounds(comp);
			if (width <= 0) w = Math.max(w, r.x + r.width);
			if (height <= 0) h = Math.max(h, r.y + r.height);
		}
		return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent) {
		return 0.5f;
	}

	public void invalidateLayout(Container parent) {
	}
}
