// Stand-in for the missing IDE vendor's layout library: only what this project calls.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks the children top to bottom in the order added, each at its preferred height and
 * stretched to the container's width.
 */
public class VerticalFlowLayout implements LayoutManager {
	private static final int GAP = 5;

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		int width = parent.getWidth() - insets.left - insets.right - 2 * GAP;
		int y = insets.top + GAP;
		for (Component comp : parent.getComponents()) {
			if (!comp.isVisible()) continue;
			int height = comp.getPreferredSize().height;
			comp.setBounds(insets.left + GAP, y, width, height);
			y += height + GAP;
		}
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets insets = parent.getInsets();
		int width = 0, height = GAP;
		for (Component comp : parent.getComponents()) {
			if (!comp.isVisible()) continue;
			Dimension d = comp.getPreferredSize();
			width = Math.max(width, d.width);
			height += d.height + GAP;
		}
		return new Dimension(width + 2 * GAP + insets.left + insets.right, height + insets.top + insets.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}
}
