// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Finds a node of one tree in another by the names on its path.
 */
public class GobuTreeUtility {
	
	/**
	 * The names from the root down to node, one a line.
	 */
	public static String getPathString(DefaultMutableTreeNode node) {
		String pathString="";
		TreeNode[] path=node.getPath();
		for (int i=0;i<path.length;i++) {
			pathString+=((DefaultMutableTreeNode)path[i]).getUserObject()+"\n";
		}
		return pathString;
	}
	
	/**
	 * The node below root reached by the names of pathString, or null when there is none.
	 */
	public static DefaultMutableTreeNode getNodeFromPathString(DefaultMutableTreeNode root,String pathString) {
		String[] names=pathString.split("\n");
		if (!names[0].equals(String.valueOf(root.getUserObject()))) {
			return null;
		}
		DefaultMutableTreeNode node=root;
		for (int i=1;i<names.length && node!=null;i++) {
			DefaultMutableTreeNode parent=node;
			node=null;
			for (int j=0;j<parent.getChildCount() && node==null;j++) {
				DefaultMutableTreeNode child=(DefaultMutableTreeNode)parent.getChildAt(j);
				if (names[i].equals(String.valueOf(child.getUserObject()))) {
					node=child;
				}
			}
		}
		return node;
	}
}
