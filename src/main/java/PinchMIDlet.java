/*
 * Each startApp call, including a resume after pause, makes a newly built CanvasPinch the current
 * screen.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/* Starts the app: shows a CanvasPinch */

public class PinchMIDlet extends MIDlet {

	protected void startApp() {
		Display.getDisplay(this).setCurrent(new CanvasPinch());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
