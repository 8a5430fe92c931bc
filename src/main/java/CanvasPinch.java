import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Keeps one red circle per pressed pointer, keyed by pointer ID, and redraws on every touch
 * change.
 */
class CanvasPinch extends Canvas {

	int tW, tH;

	Object PaintLock = new Object();

	int RED = 0x00ff0000;
	int BLACK = 0x00000000;

	Hashtable pointersPressed;
	// Maps each pressed pointer's ID to its X and Y coordinates

	CanvasPinch() {
		// Size is read once here, so the background fill keeps this size if the canvas later
		// changes size.
		tW = getWidth();
		tH = getHeight();
		pointersPressed = new Hashtable();
	}

	public void paint(Graphics g) {

		// The same lock guards every touch handler, so painting never walks the table while a
		// pointer is added, moved or removed.
		synchronized (PaintLock) {

			g.setColor(BLACK);
			g.fillRect(0, 0, tW, tH);

			/*
			 * Red circles will indicate all pressed pointers on the screen
			 */

			g.setColor(RED);

			Enumeration e = pointersPressed.keys();
			while (e.hasMoreElements()) {
				Integer i = (Integer) e.nextElement();
				Point d = (Point) pointersPressed.get(i);
				// The point is the circle's top-left corner, not its centre, so a touch at (10,
				// 20) draws a 126-pixel circle spanning x 10 to 136.
				g.fillArc(d.getX(), d.getY(), 126, 126, 0, 360);
			}
		}
	}

	protected void mTouchPressed(int X, int Y, int ID) {

		synchronized (PaintLock) {

			/* Depending on the pointer's ID number */
			/* update this pointers info in the set */
			pointersPressed.put(new Integer(ID), new Point(X, Y));
			repaint();
		}
	}

	protected void mTouchMove(int X, int Y, int ID) {

		synchronized (PaintLock) {

			/*
			 * Finds the pointer by its ID and updates its X and Y coordinates
			 * accordingly
			 */

			Enumeration e = pointersPressed.keys();
			while (e.hasMoreElements()) {
				Integer i = (Integer) e.nextElement();
				// An ID with no entry is ignored, so a move before its press draws nothing.
				if (i.intValue() == ID) {
					Point p = (Point) pointersPressed.get(i);
					p.setX(X);
					p.setY(Y);
					break;
				}
			}

			repaint();
		}
	}

	protected void mTouchRelease(int X, int Y, int ID) {

		synchronized (PaintLock) {

			/*
			 * Removes a pointer by its ID on release
			 */

			Enumeration e = pointersPressed.keys();
			while (e.hasMoreElements()) {
				Integer i = (Integer) e.nextElement();
				if (i.intValue() == ID) {
					pointersPressed.remove(i);
					break;
				}
			}
			repaint();
		}
	}

	/* No-Multi Touch Handling */

	protected void pointerPressed(int X, int Y) {
		synchronized (PaintLock) {
			// Single-touch input always uses ID 0, so it shares the table slot with multi-touch
			// pointer 0.
			pointersPressed.put(new Integer(0), new Point(X, Y));
			repaint();
		}
	}

	protected void pointerReleased(int X, int Y) {
		synchronized (PaintLock) {

			/*
			 * Removes a pointer by its ID on release
			 */

			Enumeration e = pointersPressed.keys();
			while (e.hasMoreElements()) {
				Integer i = (Integer) e.nextElement();
				if (i.intValue() == 0) {
					pointersPressed.remove(i);
					break;
				}
			}
			repaint();
		}
	}

	protected void pointerDragged(int X, int Y) {
		synchronized (PaintLock) {

			/*
			 * Finds the pointer by its ID and updates its X and Y coordinates
			 * accordingly
			 */

			Enumeration e = pointersPressed.keys();
			while (e.hasMoreElements()) {
				Integer i = (Integer) e.nextElement();
				if (i.intValue() == 0) {
					Point p = (Point) pointersPressed.get(i);
					p.setX(X);
					p.setY(Y);
					break;
				}
			}

			repaint();
		}
	}
}
