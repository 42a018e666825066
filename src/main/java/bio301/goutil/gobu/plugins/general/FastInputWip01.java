/*
 * First wizard step: the user picks a reference subset and names the new subset. The chosen
 * reference and the name are registered under the answer symbols "reference" and "subset", and
 * Next is allowed only for a non-blank name not already used by a subset.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.graphics.gui.SimpleWizard;
import bio301.graphics.gui.WizardInsidePanel;
import bio301.misc.XYCoordinate;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class FastInputWip01 extends FastInputWipBasic {
	
	/**
	 * Lists the lower-cased subset names; its selection also drives the hidden reference field.
	 */
	private JComboBox refList;
	/**
	 * Name for the new subset; checked in isEnable.
	 */
	private JTextField nameInput;
	
	public FastInputWip01(String title,Map ansMap,Object refObj){
		super(title,ansMap,refObj);
	}
	
	public void wipSetup(Object refObj) {
		
		// objX is the map built by FastInputPlugin, keyed by lower-cased subset name.
		Map subsetNodeMap=(Map)((XYCoordinate)refObj).objX;
		
		this.setBorder(BorderFactory.createLineBorder(this.getBackground(),20));
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		
		//Add at the top
		{
			String text="This wazard asks you for a subset of accessions, and extract information of them from a specified reference.";
			JTextArea label01=new JTextArea(text);
			label01.setLineWrap(true);
			label01.setWrapStyleWord(true);
			label01.setEditable(false);
			label01.setBackground(this.getBackground());
			this.add(label01);
		}
		
		// add reference combo box
		JPanel referencePanel=new JPanel();
		referencePanel.setBorder(BorderFactory.createLineBorder(this.getBackground(),10));
		referencePanel.setLayout(new GridLayout(2,1));
		
		JLabel label02=new JLabel("Select reference:");
		
		// The keys come out in map insertion order; the map is never empty here because
		// FastInputPlugin stops first, so index 0 exists.
		String[] refStringList=(String[])subsetNodeMap.keySet().toArray(new String[subsetNodeMap.keySet().size()]);
		refList=new JComboBox(refStringList);
		refList.setSelectedIndex(0);
		
		// An extra textfield
		JTextField referenceText=new JTextField();
		
		// Copies each new selection into referenceText, so the "reference" answer follows the
		// combo box.
		refList.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (refList.getSelectedIndex()<0) {
					return;
				}
				String refStr=(String)refList.getSelectedItem();
				referenceText.setText(refStr);
			}
		});
		
		referencePanel.add(label02);
		referencePanel.add(refList);
		
		// A textfield will be added to the control map, but it will not be part of the GUI.
		
		this.add(referencePanel);
		
		// add input text
		JPanel namePanel=new JPanel();
		{
			namePanel.setBorder(BorderFactory.createLineBorder(this.getBackground(),10));
			namePanel.setLayout(new GridLayout(2,1));
			
			JLabel label03=new JLabel("Input the name of the new subset:");
			nameInput=new JTextField("");
			namePanel.add(label03);
			namePanel.add(nameInput);
			
			this.add(namePanel);
		}
		// The typed name becomes the "subset" answer, empty by default.
		controlSymbolMap.put(nameInput, "subset");
		controlDefaultMap.put(nameInput, "");

		// We set the selected reference as an answer, to be used for subset compiling in the next step.
		controlSymbolMap.put(referenceText, "reference");
		// Until the selection changes, the reference answer defaults to the first name shown in
		// the combo box.
		controlDefaultMap.put(referenceText, refStringList[0]);
	}
	
	/**
	 * Next step: input gene list.
	 */
	public boolean isEnable(String key) {
		// Only Cancel and Next can be enabled here; Finish and Previous are always off on this
		// first step.
		if(key.equals(SimpleWizard.cancelStr)) {
			return true;
		} else if (key.equals(SimpleWizard.finishStr)) {
			return false;
		} else if (key.equals(SimpleWizard.nextStr)) {
			if (refList.getSelectedIndex()<0){
				return false;
			}
			if (nameInput.getText().trim().length()<=0) {
				return false;
			}
			
			// no duplication allowed
			Set refSet=((Map)(((XYCoordinate)this.refObj).objX)).keySet();
			if(refSet.contains(nameInput.getText().trim().toLowerCase())) {
				return false;
			}
			
			return true;
		} else if (key.equals(SimpleWizard.previousStr)){
			return false;
		} else return false;
	}
	
	/**
	 * Passes the same title, answer map and reference object, so the answers collected here reach
	 * the next step.
	 */
	public WizardInsidePanel getNextWIP(){
		return new FastInputWip02(this.title,this.ansMap,this.refObj);
	}
	
}
