/*
 * Drives the simulation's Swing view through its real buttons, text fields and mouse events, on
 * the event thread through onEdt, and checks both the model's variables and what the view shows.
 * The helpers act as a user: find walks the component tree, click and type fire the listeners that
 * a press or Enter would, and drag sends a press, moves and a release. Besides the standalone
 * window, the tests cover the applet hosted by AppletViewer and the pane returned by getModelPane.
 * Every frame is disposed after each test.
 */
package users.murcia.jmz.muelle.muelle_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import appletviewer.AppletViewer;

/**
 * What the simulation's window, the applet and the embedded pane do, driven through their real
 * controls on the event thread.
 */
public class muelleViewTest {
	private static final double EPS = 1e-9;

	@After
	public void closeWindows() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				for (Frame frame : Frame.getFrames()) frame.dispose();
			}
		});
	}

	@Test
	public void mainOpensTheWindowWithTheSpringAtRest() throws Exception {
		muelle.main(new String[0]);
		final List<JFrame> shown = new ArrayList<JFrame>();
		final List<String> texts = new ArrayList<String>();
		final DrawingPanel2D[] panel = new DrawingPanel2D[1];
		final BufferedImage[] image = new BufferedImage[1];
		onEdt(new Runnable() {
			public void run() {
				// Earlier tests' frames are disposed, so exactly one showing frame is expected.
				for (Frame frame : Frame.getFrames()) if (frame.isShowing()) shown.add((JFrame) frame);
				for (Component c : find(shown.get(0).getContentPane(), Component.class)) {
					// Texts come in depth-first component order; a selected button gets a *, a
					// read-only field a (read-only) mark.
					if (c instanceof AbstractButton) texts.add(((AbstractButton) c).getText() + (((AbstractButton) c).isSelected() ? "*" : ""));
					if (c instanceof JLabel) texts.add(((JLabel) c).getText());
					if (c instanceof JTextField) texts.add(((JTextField) c).getText() + (((JTextField) c).isEditable() ? "" : "(read-only)"));
					if (c instanceof DrawingPanel2D) panel[0] = (DrawingPanel2D) c;
				}
				// The panel is painted into an image of its own size so single pixels can be read
				// back.
				image[0] = new BufferedImage(panel[0].getWidth(), panel[0].getHeight(), BufferedImage.TYPE_INT_RGB);
				panel[0].paint(image[0].getGraphics());
			}
		});
		assertEquals(1, shown.size());
		JFrame window = shown.get(0);
		assertEquals("Muelle", window.getTitle());
		assertEquals(new java.awt.Rectangle(0, 0, 660, 230), window.getBounds());
		// The force field shows ax = -2 × 7 = -14 and cannot be edited.
		assertEquals("[Marcha, Parar, Inicia, Paso, ver F, F = , -14(read-only), x = , 7]", texts.toString());
		// xToPix and yToPix turn model coordinates into panel pixels, so each sample lands on one
		// drawn element.
		DrawingPanel2D p = panel[0];
		// x -9..9 and y -3..3: the particle at x = 7, the blue line at x = 0, the spring's coils between.
		assertEquals(new Color(0, 100, 255), new Color(image[0].getRGB(p.xToPix(7), p.yToPix(0))));
		assertEquals(Color.BLUE, new Color(image[0].getRGB(p.xToPix(0), p.yToPix(2.5))));
		// Past the particle, at x = 8.5, nothing is drawn.
		assertEquals(Color.WHITE, new Color(image[0].getRGB(p.xToPix(8.5), p.yToPix(0))));
		// yToPix(1.1) is the upper row because pixel rows grow downward; a dark pixel in that
		// column shows the coil crossing x = -5.
		assertTrue(darkPixelIn(image[0], p.xToPix(-5), p.yToPix(1.1), p.yToPix(-1.1)));
	}

	@Test
	public void marchaPlaysAndPararPauses() throws Exception {
		final muelle model = new muelle(new String[0]);
		click(model._view.Marcha);
		Thread.sleep(600);
		final double[] seen = new double[3];
		onEdt(new Runnable() {
			public void run() {
				seen[0] = model.x;
				// The F field shows ax through format, so -13.9972 appears as -14.
				assertEquals(format(model.ax), model._view.campoNumerico_F.getText());
				assertFalse(model._view.campoNumerico_x.isEditable());
				// Parar runs in the same event-thread task, and the timer's frames also run on
				// that thread, so no frame can step between seen[0] and seen[1].
				model._view.Parar.doClick();
				seen[1] = model.x;
			}
		});
		// The particle starts at rest at 7; lying strictly inside ±7 shows it moved.
		assertTrue(seen[0] < 7 && seen[0] > -7);
		Thread.sleep(300);
		onEdt(new Runnable() {
			public void run() {
				seen[2] = model.x;
			}
		});
		// 300 ms later x is unchanged, so the timer is stopped.
		assertEquals(seen[1], seen[2], 0);
		assertTrue(model._view.campoNumerico_x.isEditable());
	}

	@Test
	public void pasoTakesOneSemiImplicitEulerStep() throws Exception {
		muelle model = new muelle(new String[0]);
		click(model._view.btn_paso);
		// From rest at 7 with ax = -14: vx = -14 × 0.01 = -0.14 first, then x = 7 - 0.14 × 0.01 =
		// 6.9986 using the new velocity, then ax = -2 × 6.9986 = -13.9972.
		assertEquals(-0.14, model.vx, EPS);
		assertEquals(6.9986, model.x, EPS);
		assertEquals(-13.9972, model.ax, EPS);
		// The x field still reads 7 while the drawn particle follows the model.
		assertEquals("7", model._view.campoNumerico_x.getText());
		assertEquals(6.9986, model._view.particula.x, EPS);
	}

	@Test
	public void iniciaResetsAfterSteppingAndPlaying() throws Exception {
		muelle model = new muelle(new String[0]);
		click(model._view.btn_paso);
		click(model._view.btn_paso);
		click(model._view.Marcha);
		// Inicia while playing also pauses, and restores x, vx, ax and the drawing.
		click(model._view.btn_ini);
		assertTrue(model._isPaused());
		assertEquals(7, model.x, 0);
		assertEquals(0, model.vx, 0);
		assertEquals(-14, model.ax, 0);
		assertEquals(7, model._view.particula.x, 0);
		// The force arrow's length is a quarter of ax here: -14 / 4 = -3.5.
		assertEquals(-3.5, model._view.flecha_a.sizeX, 0);
	}

	@Test
	public void verFShowsAndHidesTheForce() throws Exception {
		muelle model = new muelle(new String[0]);
		// Each click toggles ver_F; it starts unselected.
		click(model._view.ver_F);
		assertTrue(model.ver_F);
		assertTrue(model._view.flecha_a.visible && model._view.texto_F.visible && model._view.flecha_texto.visible);
		assertEquals(-3.5, model._view.flecha_a.sizeX, 0);
		assertEquals("F", model._view.texto_F.text);
		click(model._view.ver_F);
		assertFalse(model.ver_F);
		assertFalse(model._view.flecha_a.visible || model._view.texto_F.visible || model._view.flecha_texto.visible);
	}

	@Test
	public void theXFieldSetsXAndTheForce() throws Exception {
		muelle model = new muelle(new String[0]);
		// Enter in the x field sets x and recomputes ax = -2 × 3 = -6 at once, without a step.
		type(model._view.campoNumerico_x, "3");
		assertEquals(3, model.x, 0);
		assertEquals(-6, model.ax, 0);
		assertEquals("-6", model._view.campoNumerico_F.getText());
		assertEquals(3, model._view.particula.x, 0);
		assertEquals(11, model._view.muelle.sizeX, 0);
		// Text that is not a number is ignored, and x and ax keep their values.
		type(model._view.campoNumerico_x, "abc");
		assertEquals(3, model.x, 0);
		assertEquals(-6, model.ax, 0);
		click(model._view.Marcha);
		assertFalse(model._view.campoNumerico_x.isEditable());
	}

	@Test
	public void draggingTheSpringMovesXminAndTheRangeButTheParticleStays() throws Exception {
		muelle model = new muelle(new String[0]);
		DrawingPanel2D panel = model._view.panelDibujo;
		// Presses one pixel right of x = -9, the spring's left end, and drags 30 pixels right in
		// three moves of 10.
		drag(panel, panel.xToPix(-9) + 1, panel.yToPix(0), 30);
		// 30 pixels are 0.82 units at the start; the range narrows as xmin follows.
		assertTrue(model.xmin > -8.2 && model.xmin < -8.1);
		assertEquals(model.xmin, model._view.muelle.x, 0);
		// The range follows xmin, so the spring's end stays at the panel's left edge.
		assertEquals(0, panel.xToPix(model.xmin));
		// Dragging at the particle moves nothing: x stays 7.
		drag(panel, panel.xToPix(7), panel.yToPix(0), 30);
		assertEquals(7, model.x, 0);
		assertEquals(7, model._view.particula.x, 0);
	}

	@Test
	public void textsComeFromTheTranslatorAndSetLocaleItemAppliesThemAgain() throws Exception {
		final muelle model = new muelle(new String[0]);
		assertEquals("Muelle", ((JFrame) model._view.ventana).getTitle());
		assertEquals("Inicia", model._view.btn_ini.getText());
		onEdt(new Runnable() {
			public void run() {
				try {
					// The test bundle has a Spanish text and format; every other text keeps its default.
					model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
					assertEquals("Empieza", model._view.Marcha.getText());
					assertEquals("007", model._view.campoNumerico_x.getText());
					assertEquals("Parar", model._view.Parar.getText());
				} finally {
					// Restored in finally so a failed check leaves no Spanish texts for later
					// tests.
					model._simulation.setLocaleItem(LocaleItem.getLocaleItem("_default_"), false);
				}
				assertEquals("Marcha", model._view.Marcha.getText());
			}
		});
	}

	@Test
	public void theAppletShowsTheSimulationInsideItsHost() throws Exception {
		muelleApplet applet = new muelleApplet();
		// open sizes the applet, shows its frame, then runs init and start.
		final JFrame host = AppletViewer.open(applet, 660, 253);
		final muelle model = (muelle) applet._model;
		// The applet shows the content pane of the model's window, which itself stays hidden.
		assertSame(model._view.getComponent("ventana"), applet.getContentPane());
		assertTrue(SwingUtilities.isDescendingFrom(model._view.btn_paso, host));
		assertFalse(model._view.ventana.isShowing());
		click(model._view.btn_paso);
		assertEquals(6.9986, model.x, EPS);
		applet._reset();
		assertEquals(7, model.x, 0);
		model.x = 3;
		// _initialize recomputes the force from the x set directly: -2 × 3 = -6.
		applet._initialize();
		assertEquals(-6, model.ax, 0);
		assertFalse(model._view.ventana.isShowing());
		click(model._view.Marcha);
		onEdt(new Runnable() {
			public void run() {
				// Closing the host calls the applet's stop and destroy, which must pause the timer
				// that Marcha started.
				host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertTrue(model._isPaused());
	}

	@Test
	public void getModelPaneEmbedsTheSimulationInTheCallersFrame() throws Exception {
		final JFrame frame = new JFrame("caller");
		// The pane goes into the caller's frame; no other frame may be showing.
		final JComponent pane = muelle.getModelPane(new String[0], frame);
		final List<JTextField> fields = new ArrayList<JTextField>();
		onEdt(new Runnable() {
			public void run() {
				frame.setContentPane(pane);
				frame.setSize(660, 230);
				frame.setVisible(true);
				fields.addAll(find(pane, JTextField.class));
				assertEquals(1, find(pane, DrawingPanel2D.class).size());
				for (Frame other : Frame.getFrames()) assertFalse(other != frame && other.isShowing());
			}
		});
		// find lists the F field before the x field, as in the window's texts; typing 3 in x makes
		// F read -6.
		type(fields.get(1), "3");
		assertEquals("-6", fields.get(0).getText());
	}

	private static String format(double value) {
		// At most one decimal, matching how the F field shows values.
		return new java.text.DecimalFormat("#.#").format(value);
	}

	private static boolean darkPixelIn(BufferedImage image, int x, int top, int bottom) {
		// Scans one column from top to bottom row inclusive; red under 128 counts as dark, and top
		// greater than bottom finds nothing.
		for (int y = top; y <= bottom; y++) {
			if (new Color(image.getRGB(x, y)).getRed() < 128) return true;
		}
		return false;
	}

	/**
	 * Depth-first in component order; a matching container is listed before its matching children,
	 * which are still searched.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) found.add(type.cast(c));
			if (c instanceof Container) found.addAll(find((Container) c, type));
		}
		return found;
	}

	/**
	 * invokeAndWait blocks until the task ends; an assertion failing inside comes back wrapped in
	 * InvocationTargetException.
	 */
	private static void onEdt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	private static void click(final AbstractButton button) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** Types the text into the field and presses Enter. */
	private static void type(final JTextField field, final String text) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				field.setText(text);
				// postActionEvent fires the field's action listeners, as Enter does.
				field.postActionEvent();
			}
		});
	}

	private static void drag(final Component panel, final int x, final int y, final int dx) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				long now = System.currentTimeMillis();
				panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, now, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
				// Moves in 10-pixel steps up to dx; a dx under 10 sends no drag, and the release
				// still lands at x + dx.
				for (int step = 10; step <= dx; step += 10) {
					panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, now, MouseEvent.BUTTON1_DOWN_MASK, x + step, y, 1, false, MouseEvent.NOBUTTON));
				}
				panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, now, 0, x + dx, y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}
}
