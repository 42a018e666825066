// Replacement of the maker's GUI library, which no registry serves: only what the plug-ins call.
package bio301.graphics.gui;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * A wizard step whose text controls give the answers: controlSymbolMap names the answer of each
 * control, controlDefaultMap holds the text each control starts with.
 */
public abstract class SimpleWIP extends JPanel implements WizardInsidePanel {
	
	protected String title;
	protected Map ansMap;
	protected Object refObj;
	protected Map controlSymbolMap=new LinkedHashMap();
	protected Map controlDefaultMap=new LinkedHashMap();
	
	public SimpleWIP(String title,Map ansMap,Object refObj) {
		this.title=title;
		this.ansMap=ansMap;
		this.refObj=refObj;
		wipSetup(refObj);
		Iterator iterator=controlDefaultMap.keySet().iterator();
		while (iterator.hasNext()) {
			JTextComponent control=(JTextComponent)iterator.next();
			control.setText((String)controlDefaultMap.get(control));
		}
	}
	
	/**
	 * Builds the step's controls; called by the constructor.
	 */
	public abstract void wipSetup(Object refObj);
	
	public void finishClicked() {
	}
	
	/**
	 * The action of the Help button, or null for a step without help.
	 */
	protected ActionListener getHelpActionListener() {
		return null;
	}
}
