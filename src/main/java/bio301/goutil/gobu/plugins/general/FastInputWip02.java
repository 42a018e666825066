/*
 * Second and last wizard step: the user pastes a list of accessions, which becomes the "geneList"
 * answer. Finish is allowed once the text is non-blank, and Previous leads back to the first step.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.graphics.gui.SimpleWizard;
import bio301.graphics.gui.WizardInsidePanel;

import java.awt.Component;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JTextArea;

class FastInputWip02 extends FastInputWipBasic {
	
	private JTextArea inText;
	
	public FastInputWip02(String title,Map ansMap,Object refObj){
		super(title,ansMap,refObj);
	}
	
	public void wipSetup(Object refObj) {
		
		this.setBorder(BorderFactory.createLineBorder(this.getBackground(),20));
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		
		// Ask for a gene list
		JLabel label01=new JLabel("Input your gene list:");
		label01.setAlignmentX(Component.LEFT_ALIGNMENT);
		inText=new JTextArea();
		inText.setAlignmentX(Component.LEFT_ALIGNMENT);
		this.add(label01);
		this.add(inText);
		
		// Registered under "geneList", which finishClicked splits on whitespace.
		controlSymbolMap.put(inText, "geneList");
		controlDefaultMap.put(inText, "");
	}
	
	/**
	 * Last step: input gene list.
	 */
	public boolean isEnable(String key) {
		// Next is always off because this is the last step; Finish needs at least one
		// non-whitespace character.
		if(key.equals(SimpleWizard.cancelStr)) {
			return true;
		} else if (key.equals(SimpleWizard.finishStr)) {
			if (inText.getText().trim().length()<=0) {
				return false;
			}
			return true;
		} else if (key.equals(SimpleWizard.nextStr)) {
			return false;
		} else if (key.equals(SimpleWizard.previousStr)){
			return true;
		} else return false;
	}

	@Override
	public WizardInsidePanel getNextWIP() {
		// Null marks that no step follows this one.
		return null;
	}
	
}
