// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu.plugin;

import bio301.goutil.gobu.GobuFrame;

/**
 * A plug-in: each name that is not null becomes an entry of the Plugins menu or of a tree's
 * right-click menu, which runs the matching launch method.
 */
public class GobuPlugin01Adapter {
	
	public String menuName;
	public String goPopupMenuName;
	public String userPopupMenuName;
	public String focusPopupMenuName;
	public GobuFrame gobuFrame;
	
	public void menuLaunch() {
	}
	
	public void goPopupMenuLaunch() {
	}
	
	public void userPopupMenuLaunch() {
	}
	
	public void focusPopupMenuLaunch() {
	}
}
