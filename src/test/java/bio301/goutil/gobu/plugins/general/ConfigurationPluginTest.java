/*
 * Checks that the Configuration menu entry opens a separate titled frame whose tree shares the
 * host's configuration root and draws 16-pixel icons, and that the same frame shows again after it
 * is closed.
 */
package bio301.goutil.gobu.plugins.general;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import bio301.goutil.gobu.plugins.GuiTest;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ConfigurationPluginTest extends GuiTest {
	
	@Test
	void configurationShowsTheConfigurationTreeWithItsIconsInOneFrame() throws Exception {
		start("stubs/userdata.txt");
		click("Plugins");
		click("Configuration");
		// Excluding the three main trees leaves only the plug-in's tree.
		JTree tree=(JTree)find(c -> c instanceof JTree && c!=frame.jTreeLeft && c!=frame.jTreeMid && c!=frame.jTreeRight);
		Window configFrame=SwingUtilities.getWindowAncestor(tree);
		assertEquals("Configuration",((Frame)configFrame).getTitle());
		assertSame(frame.configTree.getTreeRoot(),tree.getModel().getRoot());
		JLabel cell=onEdt(() -> (JLabel)tree.getCellRenderer().getTreeCellRendererComponent(tree,tree.getModel().getRoot(),true,true,false,0,false));
		assertEquals(16,cell.getIcon().getIconWidth());
		
		// Sent as the close button would send it, so the frame's own close operation decides;
		// reopening must then show this same window object.
		onEdt(() -> {
			configFrame.dispatchEvent(new WindowEvent(configFrame,WindowEvent.WINDOW_CLOSING));
			return null;
		});
		waitFor(() -> !configFrame.isShowing());
		click("Plugins");
		click("Configuration");
		waitFor(configFrame::isShowing);
	}
}
