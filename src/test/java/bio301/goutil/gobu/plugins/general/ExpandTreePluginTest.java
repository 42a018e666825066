/*
 * Checks the Expand subtree right-click entry: after Yes, every node under the clicked term in
 * that tree expands, while its siblings and the other trees stay collapsed, and after No nothing
 * changes.
 */
package bio301.goutil.gobu.plugins.general;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bio301.goutil.gobu.plugins.GuiTest;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class ExpandTreePluginTest extends GuiTest {
	
	/**
	 * pathOf(tree,0,1) is the second child of the root's first child; the nodes come from the
	 * tree's own model, so the path matches the tree's.
	 */
	private static TreePath pathOf(JTree tree,int... childIndices) {
		DefaultMutableTreeNode node=(DefaultMutableTreeNode)tree.getModel().getRoot();
		for (int i : childIndices) {
			node=(DefaultMutableTreeNode)node.getChildAt(i);
		}
		return new TreePath(node.getPath());
	}
	
	@Test
	void yesExpandsEveryNodeBelowTheRightClickedTermInTheLeftTreeOnly() throws Exception {
		start("stubs/userdata.txt");
		JTree left=frame.jTreeLeft;
		// Row 0 is the root, so row 1 is its first child, path (0).
		rightClick(left,1);
		click("Expand subtree");
		click("Yes");
		waitFor(() -> left.isExpanded(pathOf(left,0,0)));
		assertTrue(left.isExpanded(pathOf(left,0)));
		assertFalse(left.isExpanded(pathOf(left,1)));
		assertFalse(frame.jTreeRight.isExpanded(pathOf(frame.jTreeRight,0)));
	}
	
	@Test
	void noLeavesTheUserTreeAndYesExpandsIt() throws Exception {
		start("stubs/userdata.txt");
		JTree mid=frame.jTreeMid;
		rightClick(mid,1);
		click("Expand subtree");
		AbstractButton no=button("No");
		click("No");
		// The answer has been handled once its dialog is hidden.
		waitFor(() -> !no.isShowing());
		assertFalse(onEdt(() -> mid.isExpanded(pathOf(mid,0))));
		rightClick(mid,1);
		click("Expand subtree");
		click("Yes");
		waitFor(() -> mid.isExpanded(pathOf(mid,0,1)));
		assertTrue(mid.isExpanded(pathOf(mid,0)));
		assertFalse(mid.isExpanded(pathOf(mid,1)));
	}
}
