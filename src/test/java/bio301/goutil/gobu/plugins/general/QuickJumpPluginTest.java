/*
 * Checks Jump to in the right tree's menu: it selects the left tree's node that has the same path
 * of names, and it leaves the left selection as it was when no such node exists.
 */
package bio301.goutil.gobu.plugins.general;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import bio301.goutil.gobu.plugins.GuiTest;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class QuickJumpPluginTest extends GuiTest {
	
	private JTree jumpFromCellularProcess() throws Exception {
		onEdt(() -> {
			// Expanding row 1 makes row 2 its first child, the term that is right-clicked.
			frame.jTreeRight.expandRow(1);
			return null;
		});
		rightClick(frame.jTreeRight,2);
		click("Jump to");
		return frame.jTreeLeft;
	}
	
	@Test
	void jumpSelectsTheSameTermInTheLeftTree() throws Exception {
		start("stubs/userdata.txt");
		JTree left=jumpFromCellularProcess();
		waitFor(() -> left.getSelectionPath()!=null);
		DefaultMutableTreeNode selected=(DefaultMutableTreeNode)left.getLastSelectedPathComponent();
		assertEquals("GO:0009987 cellular process",selected.toString());
		// The right tree's nodes are copies that carry the same user objects, so only the root
		// tells which tree the selected node belongs to.
		assertSame(left.getModel().getRoot(),selected.getRoot());
	}
	
	@Test
	void jumpChangesNothingWhenTheLeftTreeLacksTheTerm() throws Exception {
		start("stubs/userdata.txt");
		JTree left=frame.jTreeLeft;
		TreePath selection=onEdt(() -> {
			// The jump target is the first child of the root's first child, as the first test
			// shows, so removing it leaves no match; row 2 is then selected as the baseline.
			DefaultMutableTreeNode biologicalProcess=(DefaultMutableTreeNode)((DefaultMutableTreeNode)left.getModel().getRoot()).getChildAt(0);
			((DefaultTreeModel)left.getModel()).removeNodeFromParent((DefaultMutableTreeNode)biologicalProcess.getChildAt(0));
			left.setSelectionRow(2);
			return left.getSelectionPath();
		});
		jumpFromCellularProcess();
		assertEquals(selection,onEdt(left::getSelectionPath));
	}
}
