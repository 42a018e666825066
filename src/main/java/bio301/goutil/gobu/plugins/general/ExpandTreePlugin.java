/*
 * Adds an "Expand subtree" entry to the popup menus of the left and middle trees. After the user
 * confirms, every collapsed non-leaf node under the selected node is expanded.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.goutil.gobu.plugin.GobuPlugin01Adapter;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ExpandTreePlugin extends GobuPlugin01Adapter {
	
	public ExpandTreePlugin() {
		goPopupMenuName="Expand subtree";
		userPopupMenuName="Expand subtree";
	}
	
	@Override
	public void userPopupMenuLaunch() {
		
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) gobuFrame.jTreeMid.getLastSelectedPathComponent();
		
		Object[] options = {"Yes", "No"};
		// The default button is "No"; closing the dialog returns -1, so anything other than 0
		// cancels.
		int n = JOptionPane.showOptionDialog(gobuFrame, "This operation is sometimes time-consuming, proceed?",
				"Proceed?",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null, options, options[1]);
		// n==0 means 'yes', see above.
		if (n!=0){ return; }
		
		// With nothing selected the confirmation is still asked, but nothing is expanded.
		if (node!=null) {
			expandSubTree(gobuFrame.jTreeMid,node);
		}
		
	}
	
	@Override
	public void goPopupMenuLaunch() {
		
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) gobuFrame.jTreeLeft.getLastSelectedPathComponent();
		
		Object[] options = {"Yes", "No"};
		int n = JOptionPane.showOptionDialog(gobuFrame, "This operation is sometimes time-consuming, proceed?",
				"Proceed?",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null, options, options[1]);
		// n==0 means 'yes', see above.
		if (n!=0){ return; }
		
		if (node!=null) {
			expandSubTree(gobuFrame.jTreeLeft,node);
		}
	}
	
	/**
	 * Walks the whole tree in preorder with getNextNode, starting at rootNode; isNodeAncestor is
	 * true for rootNode itself and its descendants, so the loop stops at the first node outside
	 * the subtree. Leaves and already expanded paths are skipped.
	 */
	private void expandSubTree(JTree jTree,DefaultMutableTreeNode rootNode) {
		DefaultMutableTreeNode node=rootNode;
		while(node!=null && node.isNodeAncestor(rootNode)) {
			TreePath path=new TreePath( node.getPath() );
			if (!node.isLeaf() && !jTree.isExpanded(path) ) {
				jTree.expandPath(path);
			}
			node=node.getNextNode();
		}
	}
	
}
