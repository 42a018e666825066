/*
 * Opens a reference frame on the AmiGO details page for a GO term selected in one of the main
 * frame's two trees. Each launch method calls tryCreate before touching refFrame, sets the URL
 * from getUrl only when a node is selected, then shows the frame. Because getUrl can be
 * overridden, subclasses reuse these launch paths for other sites.
 */
package bio301.goutil.gobu.plugins.web;

import bio301.goutil.gobu.GoNode;
import bio301.goutil.gobu.plugin.AbstractUrlReferencePlugin;

import javax.swing.tree.DefaultMutableTreeNode;

public class AmigoPlugin extends AbstractUrlReferencePlugin {

    protected void nameSetup() {
        menuName = "AmiGO plugin";
        goPopupMenuName = "AmiGO!";
        focusPopupMenuName = "AmiGO!";
        pluginTitle = "AmigoPlugin";
        iniFilename = "AmigoPlugin.ini";
    }

    protected String getUrl(GoNode goNode) {
        return "http://www.godatabase.org/cgi-bin/amigo/go.cgi?view=details&query=" + goNode.getFirstGOID();
    }
    
    public void focusPopupMenuLaunch() {
        // Reads the right tree; with no selection, the frame is shown without a new URL being set.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) gobuFrame.jTreeRight.getLastSelectedPathComponent();
        tryCreate();
        if (node != null) {
            // Assumes each tree node holds a GoNode user object; any other type throws
            // ClassCastException.
            GoNode goNode = (GoNode) node.getUserObject();
            refFrame.setURL(getUrl(goNode));
        }
    	refFrame.setVisible(true);
    }    
    
    public void goPopupMenuLaunch() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) gobuFrame.jTreeLeft.getLastSelectedPathComponent();
        tryCreate();
        if (node != null) {
            GoNode goNode = (GoNode) node.getUserObject();
            refFrame.setURL(getUrl(goNode));
        }
    	refFrame.setVisible(true);
    }
    
    public void menuLaunch() {
    	// No tree is consulted here, so the frame opens without any URL being set by this method.
    	tryCreate();
        refFrame.setVisible(true);
    }

}
