// Stand-in for the missing IDE vendor's layout library: only what this project calls.
package com.borland.jbcl.layout;

/**
 * The position and size of one child of an XYLayout; a width or height of -1 means the child's
 * preferred size.
 */
public class XYConstraints {
	int x;
	int y;
	int width;
	int height;

	public XYConstraints(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
