// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu.plugin;

import bio301.goutil.gobu.GoNode;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * A plug-in that shows a web page about a GO term in its own window.
 */
public abstract class AbstractUrlReferencePlugin extends GobuPlugin01Adapter {
	
	protected String pluginTitle;
	protected String iniFilename;
	protected ReferenceFrame refFrame;
	
	public AbstractUrlReferencePlugin() {
		nameSetup();
	}
	
	/**
	 * Sets the menu names, pluginTitle and iniFilename.
	 */
	protected abstract void nameSetup();
	
	protected abstract String getUrl(GoNode goNode);
	
	protected void tryCreate() {
		if (refFrame==null) {
			refFrame=new ReferenceFrame(pluginTitle);
		}
	}
	
	/**
	 * Stand-in of the host's web browser window: it shows the address and fetches nothing, as
	 * these machines have no network.
	 */
	public static class ReferenceFrame extends JFrame {
		
		private JTextField address=new JTextField(50);
		
		public ReferenceFrame(String title) {
			super(title);
			address.setEditable(false);
			getContentPane().add(address);
			pack();
		}
		
		public void setURL(String url) {
			address.setText(url);
		}
	}
}
