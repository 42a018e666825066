/*
 * Adds a "Jump to" popup entry to the right-hand tree that selects the node with the same path in
 * the left tree and scrolls it into view.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.goutil.gobu.GobuTreeUtility;
import bio301.goutil.gobu.plugin.GobuPlugin01Adapter;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class QuickJumpPlugin extends GobuPlugin01Adapter {
	
	public QuickJumpPlugin() {
		focusPopupMenuName="Jump to";
	}
	
	@Override
	public void focusPopupMenuLaunch() {
		
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) gobuFrame.jTreeRight.getLastSelectedPathComponent();
		
		if (node!=null) {
			// The node is matched by its path string, since the two trees hold separate node
			// objects.
			String pathStr=GobuTreeUtility.getPathString(node);
			//We trace identical node in the jTreeLeft
			node=GobuTreeUtility.getNodeFromPathString((DefaultMutableTreeNode)gobuFrame.jTreeLeft.getModel().getRoot(), pathStr);
			// Nothing happens when the left tree has no node on that path.
			if (node!=null) {
				gobuFrame.jTreeLeft.setSelectionPath(new TreePath(node.getPath()));
				gobuFrame.jTreeLeft.scrollPathToVisible(new TreePath(node.getPath()));
			}
		}
		
	}
	
}
