/*
 * Drives the plug-ins through the live Swing windows as a user would: start builds and shows the
 * main window, and the helpers find, wait for and click components. Every component access goes
 * through onEdt on the event thread. waitFor polls a condition that way, and find polls all
 * showing windows for a match. start must run before frame is read, and every window is disposed
 * after each test so none is found by the next.
 */
package bio301.goutil.gobu.plugins;

import static org.junit.jupiter.api.Assertions.fail;

import bio301.goutil.gobu.GobuFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * Starts the main window as the start does, and finds and clicks what a user would.
 */
public abstract class GuiTest {
	
	protected GobuFrame frame;
	
	protected GobuFrame start(String userFile) throws Exception {
		// Built on the event thread; a file error reaches the caller wrapped in an
		// ExecutionException by onEdt.
		frame=onEdt(() -> new GobuFrame(new File("stubs/go.txt"),new File(userFile)));
		// A second call, so frame is already assigned on the test thread when this lambda reads
		// it.
		onEdt(() -> {
			frame.setVisible(true);
			return null;
		});
		return frame;
	}
	
	@AfterEach
	void closeWindows() throws Exception {
		// dispose sends no WINDOW_CLOSING event, so the main window's EXIT_ON_CLOSE never ends the
		// JVM here.
		onEdt(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
			return null;
		});
	}
	
	protected static <T> T onEdt(Callable<T> call) throws Exception {
		// get returns the call's result or throws its exception wrapped in an ExecutionException;
		// invokeAndWait throws if called on the event thread itself, so this is for the test
		// thread only.
		FutureTask<T> task=new FutureTask<>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}
	
	/**
	 * Waits up to five seconds for the condition to hold on the event thread.
	 */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		// Fails at the 102nd false check, with i at 101, after 101 sleeps of 50 ms.
		for (int i=0;!onEdt(condition);i++) {
			if (i>100) {
				fail("timed out");
			}
			Thread.sleep(50);
		}
	}
	
	/**
	 * The first showing component that matches, once there is one.
	 */
	protected static Component find(Predicate<Component> match) throws Exception {
		// One slot, because the lambda cannot assign a local; it is read after waitFor returns.
		Component[] found=new Component[1];
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if ((found[0]=find(window,match))!=null) {
					return true;
				}
			}
			return false;
		});
		return found[0];
	}
	
	private static Component find(Component component,Predicate<Component> match) {
		// Closed or disposed windows and items of menus that are not open are skipped together
		// with their subtrees.
		if (!component.isShowing()) {
			return null;
		}
		if (match.test(component)) {
			return component;
		}
		if (component instanceof Container) {
			for (Component child : ((Container)component).getComponents()) {
				Component found=find(child,match);
				if (found!=null) {
					return found;
				}
			}
		}
		return null;
	}
	
	protected static AbstractButton button(String text) throws Exception {
		return (AbstractButton)find(c -> c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()));
	}
	
	/**
	 * Clicks the button or menu item once it is enabled, without waiting for what it opens.
	 */
	protected static void click(String text) throws Exception {
		AbstractButton button=button(text);
		waitFor(button::isEnabled);
		// Not waited for, because a click that opens a modal dialog would keep doClick running
		// until that dialog closes.
		SwingUtilities.invokeLater(button::doClick);
	}
	
	/**
	 * Presses the right mouse button on a row of the tree, or below the rows when row is -1.
	 */
	protected static void rightClick(JTree tree,int row) throws Exception {
		onEdt(() -> {
			// After the +5 shift below, the -1 press lands at (10, height) and a row's press lands
			// 5 pixels inside its corner.
			Point point=row<0 ? new Point(5,tree.getHeight()-5) : tree.getRowBounds(row).getLocation();
			// The BUTTON3 mask makes GobuFrame's listener see a right press.
			tree.dispatchEvent(new MouseEvent(tree,MouseEvent.MOUSE_PRESSED,System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK,point.x+5,point.y+5,1,true,MouseEvent.BUTTON3));
			return null;
		});
	}
}
