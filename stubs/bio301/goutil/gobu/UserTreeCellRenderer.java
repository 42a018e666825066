// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a UserNode with the icon of its type, the underscore variant when it is selected.
 */
public class UserTreeCellRenderer extends DefaultTreeCellRenderer {
	
	private static List types=Arrays.asList(new String[] {"HAS","GO","RP","PR"});
	private Icon[] icons;
	
	public UserTreeCellRenderer(Icon has,Icon has_,Icon go,Icon go_,Icon rp,Icon rp_,Icon pr,Icon pr_,Icon un,Icon un_) {
		icons=new Icon[] {has,has_,go,go_,rp,rp_,pr,pr_,un,un_};
	}
	
	public Component getTreeCellRendererComponent(JTree tree,Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus) {
		super.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);
		int pair=types.indexOf(((UserNode)((DefaultMutableTreeNode)value).getUserObject()).type);
		if (pair<0) {
			pair=4;
		}
		setIcon(icons[2*pair+(selected ? 1 : 0)]);
		return this;
	}
}
