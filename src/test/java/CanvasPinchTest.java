/*
 * Launches the MIDlet once and paints its CanvasPinch into an off-screen image to check single
 * pixels for red or black after pointer and multi-touch events. Both tests share one static
 * canvas, so each test releases every touch it presses.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/* Runs the suite in MicroEmulator's headless host and reads what the canvas paints */

public class CanvasPinchTest {

	static final int RED = 0xff0000, BLACK = 0;

	static CanvasPinch canvas;

	/**
	 * Starts the emulator on first use, then polls every 50 ms for up to 200 tries (about 10
	 * seconds); if no screen appears, canvas stays null and the next call starts the emulator
	 * again.
	 */
	static CanvasPinch canvas() throws Exception {
		if (canvas == null) {
			Headless.main(new String[] { "--usesystemclassloader", "PinchMIDlet" });
			Displayable d = null;
			for (int i = 0; d == null && i < 200; i++) {
				Thread.sleep(50);
				d = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
			}
			canvas = (CanvasPinch) d;
		}
		return canvas;
	}

	static int rgb(int x, int y) throws Exception {
		Image img = Image.createImage(176, 176);
		canvas().paint(img.getGraphics());
		int[] rgb = new int[1];
		img.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Masks off the alpha byte so pixels compare with the plain RGB constants.
		return rgb[0] & 0xffffff;
	}

	@Test
	public void startShowsCanvas() throws Exception {
		assertNotNull(canvas());
	}

	// A lies in a circle at (0, 0) only, B at (50, 0) only, N at (50, 50) only
	static final int AX = 10, AY = 55, BX = 120, BY = 15, NX = 120, NY = 160;

	@Test
	public void singleTouchPressDragRelease() throws Exception {
		canvas().pointerPressed(0, 0);
		assertEquals(RED, rgb(AX, AY));
		assertEquals(BLACK, rgb(NX, NY));
		canvas.pointerDragged(50, 50);
		assertEquals(RED, rgb(NX, NY));
		assertEquals(BLACK, rgb(AX, AY));
		canvas.pointerReleased(50, 50);
		assertEquals(BLACK, rgb(NX, NY));
	}

	@Test
	public void multiTouchEachIdOnItsOwn() throws Exception {
		canvas().mTouchPressed(0, 0, 1);
		canvas.mTouchPressed(50, 0, 2);
		// An ID never pressed neither draws nor removes
		canvas.mTouchMove(50, 50, 9);
		canvas.mTouchRelease(50, 50, 9);
		assertEquals(RED, rgb(AX, AY));
		assertEquals(RED, rgb(BX, BY));
		assertEquals(BLACK, rgb(NX, NY));
		// Only ID 1 moves, so its circle leaves A while ID 2's circle at B stays.
		canvas.mTouchMove(50, 50, 1);
		assertEquals(RED, rgb(NX, NY));
		assertEquals(BLACK, rgb(AX, AY));
		assertEquals(RED, rgb(BX, BY));
		canvas.mTouchRelease(50, 0, 2);
		assertEquals(BLACK, rgb(BX, BY));
		assertEquals(RED, rgb(NX, NY));
		canvas.mTouchRelease(50, 50, 1);
		assertEquals(BLACK, rgb(NX, NY));
	}
}
