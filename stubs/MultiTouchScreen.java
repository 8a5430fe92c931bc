/*
 * Stand-in for a touch phone's multi-touch screen, which MicroEmulator lacks.
 * Starts MicroEmulator with the given arguments (the mouse stays single touch) and reads lines
 * "press ID X Y", "move ID X Y" and "release ID X Y" from standard input, calling
 * mTouchPressed, mTouchMove or mTouchRelease(X, Y, ID) on the current Displayable.
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.microemu.MIDletBridge;
import org.microemu.app.Main;

public class MultiTouchScreen {

	public static void main(String[] args) throws Exception {
		Main.main(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			try {
				String[] w = line.trim().split("\\s+");
				String name = w[0].equals("press") ? "mTouchPressed"
						: w[0].equals("move") ? "mTouchMove"
						: w[0].equals("release") ? "mTouchRelease" : null;
				if (name == null || w.length != 4) {
					System.err.println("use: press|move|release ID X Y");
					continue;
				}
				Object d = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
				Method m = d.getClass().getDeclaredMethod(name, int.class, int.class, int.class);
				m.setAccessible(true);
				m.invoke(d, Integer.valueOf(w[2]), Integer.valueOf(w[3]), Integer.valueOf(w[1]));
			} catch (Exception e) {
				System.err.println(e);
			}
		}
	}
}
