/*
 * Checks start-up and model-level behaviour. A child JVM runs this class's main to see that
 * closing the window pauses the simulation and ends the process. Look-and-feel and screen options
 * go through _common_initialization before a model builds its window. Other tests check that a
 * disabled page drops its part of a step, that HTML page info is found by locale with a default
 * fallback, and that inicial sets up and steps at once. Global state changed by a test is put back
 * in finally blocks, and every frame is disposed after each test.
 */
package users.murcia.jmz.muelle.muelle_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;

/** The program's exit, its start-up options and the model's public calls. */
public class muelleTest {
	/**
	 * Tolerance for results of floating-point steps; exact results are compared with a delta of 0.
	 */
	private static final double EPS = 1e-9;

	/**
	 * Frames left by one test would otherwise be counted or reached by the next, so all are
	 * disposed on the event thread.
	 */
	@After
	public void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (Frame frame : Frame.getFrames()) frame.dispose();
			}
		});
	}

	/** Run in a child JVM by closingTheWindowStopsTheSimulationAndEndsTheProgram. */
	public static void main(String[] args) throws Exception {
		final muelle model = new muelle(args);
		// The timer runs before the close, so the hook can print true only if the close path
		// paused it.
		model._play();
		// The hook runs however the JVM ends and reports the pause state the test looks for.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				System.out.println("paused on exit: " + model._isPaused());
			}
		});
		final Frame window = (Frame) model._view.ventana;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The same WINDOW_CLOSING event that the close box sends, queued on the event
				// thread.
				window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
			}
		});
		// The sleep outlasts the test's 15-second wait, so the child ends in time, without
		// printing still running, only if closing the window ends the program.
		Thread.sleep(20000);
		System.out.println("still running");
	}

	@Test
	public void closingTheWindowStopsTheSimulationAndEndsTheProgram() throws Exception {
		// Runs this class's main with the same Java and class path; stderr is merged so a stack
		// trace shows in the assertion messages.
		Process child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), muelleTest.class.getName()).redirectErrorStream(true).start();
		// False means the child was still alive after 15 seconds.
		assertTrue(child.waitFor(15, TimeUnit.SECONDS));
		String output = new String(child.getInputStream().readAllBytes());
		// The child's output is the message, so a bad exit code shows what it printed.
		assertEquals(output, 0, child.exitValue());
		assertTrue(output, output.contains("paused on exit: true"));
	}

	@Test
	public void lookAndFeelAndScreenOptionsApplyBeforeTheWindowIsBuilt() throws Exception {
		// Kept so the finally block restores the look and feel other tests expect.
		String before = UIManager.getLookAndFeel().getClass().getName();
		try {
			assertTrue(muelle._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" }));
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			// An unknown look-and-feel name leaves the current one in place.
			muelle._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook", "-_decorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			// Screens are numbered from 0, so 1 picks the second device.
			System.setProperty("screen", "1");
			muelle._common_initialization(null);
			muelle model = new muelle(new String[0]);
			assertTrue(model._view.Marcha.getUI().getClass().getName().contains("Synth"));
			// Needs at least two screen devices; with one, index 1 throws
			// ArrayIndexOutOfBoundsException.
			GraphicsDevice second = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[1];
			assertSame(second, model._view.ventana.getGraphicsConfiguration().getDevice());
			// Not a number: the screen chosen before stays.
			System.setProperty("screen", "abc");
			muelle._common_initialization(null);
			assertSame(second, new muelle(new String[0])._view.ventana.getGraphicsConfiguration().getDevice());
		} finally {
			System.clearProperty("screen");
			// The default screen is static, so clearing the property alone would not undo it.
			EjsControl.setDefaultScreen(0);
			UIManager.setLookAndFeel(before);
		}
	}

	@Test
	public void disabledPagesStopTheirPartOfTheStep() throws Exception {
		muelle model = new muelle(new String[0]);
		// Page names must match exactly; with the evolution page off, a step leaves x at its
		// starting 7.
		model._setPageEnabled("P\u00E1gina Evoluci\u00F3n", false);
		model._simulation.step();
		assertEquals(7, model.x, 0);
		model._setPageEnabled("P\u00E1gina Evoluci\u00F3n", true);
		model._setPageEnabled("P\u00E1gina Ligaduras", false);
		model._simulation.step();
		// Evolution alone still moves x (7 - 0.14 × 0.01 = 6.9986), but ax keeps -14 instead of
		// being recomputed from the new x.
		assertEquals(6.9986, model.x, EPS);
		assertEquals(-14, model.ax, 0);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output to catch the message for a name that matches no page.
		System.setOut(new PrintStream(printed, true));
		try {
			model._setPageEnabled("Ligaduras", true);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Page not found: Ligaduras"));
		model._simulation.step();
		// The wrong name enabled nothing, so the constraints stay off and ax is still -14.
		assertEquals(-14, model.ax, 0);
	}

	@Test
	public void htmlPagesAreFoundByExactLocaleThenDefault() {
		muelle._addHtmlPageInfo("intro", "es", "intro_es.html", "<p>hola</p>");
		muelle._addHtmlPageInfo("intro", "_default_", "intro.html", "<p>hello</p>");
		muelle._addHtmlPageInfo("other", "xx_NOWHERE", "other.html", "<p/>");
		LocaleItem spanish = LocaleItem.getLocaleItem("es");
		assertEquals(spanish, muelle._getHtmlPageClassInfo("intro", spanish).getLocaleItem());
		// No entry for fr, so the lookup falls back to the _default_ entry.
		assertTrue(muelle._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
		// other has only an entry for an unknown locale and no default, so Spanish finds nothing.
		assertNull(muelle._getHtmlPageClassInfo("other", spanish));
		assertNull(muelle._getHtmlPageClassInfo("none", spanish));
	}

	@Test
	public void inicialMovesToXiWithKiAndStepsAtOnce() throws Exception {
		muelle model = new muelle(new String[0]);
		model.xi = 2;
		model.ki = 3;
		model.vx = 0.5;
		// With xi = 2, ki = 3 and vx = 0.5: ax = -3 × 2 = -6, vx = 0.5 - 6 × 0.01 = 0.44, and x =
		// 2 + 0.44 × 0.01 = 2.0044, so inicial places the particle and takes one step of 0.01.
		model.inicial();
		assertEquals(3, model.k, 0);
		assertEquals(-6, model.ax, 0);
		assertEquals(0.44, model.vx, EPS);
		assertEquals(2.0044, model.x, EPS);
	}
}
