// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu.plugin;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * A frame showing one component in a scroll pane; closing it only hides it.
 */
public class SimpleComponentFrame extends JFrame {
	
	public SimpleComponentFrame(String title,Component component) {
		super(title);
		getContentPane().add(new JScrollPane(component));
		setSize(400,500);
	}
}
