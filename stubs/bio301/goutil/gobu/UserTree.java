// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree of UserNodes.
 */
public class UserTree {
	
	private DefaultMutableTreeNode treeRoot;
	
	public UserTree(UserNode rootObject) {
		treeRoot=new DefaultMutableTreeNode(rootObject);
	}
	
	public DefaultMutableTreeNode getTreeRoot() {
		return treeRoot;
	}
	
	/**
	 * Adds a copy of each child of from, with its whole subtree, under to; from keeps its nodes.
	 */
	public static void addUserTrees(DefaultMutableTreeNode from,DefaultMutableTreeNode to) {
		for (int i=0;i<from.getChildCount();i++) {
			DefaultMutableTreeNode child=(DefaultMutableTreeNode)from.getChildAt(i);
			DefaultMutableTreeNode copy=new DefaultMutableTreeNode(child.getUserObject());
			addUserTrees(child,copy);
			to.add(copy);
		}
	}
	
	/**
	 * Adds the subsets of the given trees to this one. The stand-in always copies, so the flag is
	 * not read.
	 */
	public void addUserTrees(UserTree[] userTrees,boolean flag) {
		for (int i=0;i<userTrees.length;i++) {
			addUserTrees(userTrees[i].getTreeRoot(),treeRoot);
		}
	}
}
