// Replacement of the maker's GUI library, which no registry serves: only what the plug-ins call.
package bio301.graphics.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A dialog that shows one step at a time with Help, Previous, Next, Finish and Cancel; each step
 * says which of them may be clicked, asked again whenever one of its controls changes.
 */
public class SimpleWizard implements ActionListener, DocumentListener {
	
	public static String cancelStr="Cancel";
	public static String finishStr="Finish";
	public static String nextStr="Next";
	public static String previousStr="Previous";
	private static String helpStr="Help";
	private static String[] keys={previousStr,nextStr,finishStr,cancelStr};
	
	private JDialog dialog;
	private JButton helpButton=new JButton(helpStr);
	private JButton[] buttons=new JButton[keys.length];
	private SimpleWIP current;
	private Stack previousSteps=new Stack();
	
	public SimpleWizard(WizardInsidePanel firstWIP,Frame owner) {
		dialog=new JDialog(owner,((SimpleWIP)firstWIP).title);
		JPanel buttonPanel=new JPanel();
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);
		for (int i=0;i<keys.length;i++) {
			buttons[i]=new JButton(keys[i]);
			buttons[i].addActionListener(this);
			buttonPanel.add(buttons[i]);
		}
		dialog.getContentPane().add(buttonPanel,BorderLayout.SOUTH);
		show(listenTo((SimpleWIP)firstWIP));
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
	}
	
	private SimpleWIP listenTo(SimpleWIP step) {
		Iterator iterator=step.controlSymbolMap.keySet().iterator();
		while (iterator.hasNext()) {
			((JTextComponent)iterator.next()).getDocument().addDocumentListener(this);
		}
		return step;
	}
	
	private void show(SimpleWIP step) {
		if (current!=null) {
			dialog.getContentPane().remove(current);
		}
		current=step;
		dialog.getContentPane().add(step,BorderLayout.CENTER);
		helpButton.setVisible(step.getHelpActionListener()!=null);
		changedUpdate(null);
		dialog.validate();
		dialog.repaint();
	}
	
	private void saveAnswers() {
		Iterator iterator=current.controlSymbolMap.keySet().iterator();
		while (iterator.hasNext()) {
			JTextComponent control=(JTextComponent)iterator.next();
			current.ansMap.put(current.controlSymbolMap.get(control),control.getText());
		}
	}
	
	public void actionPerformed(ActionEvent e) {
		String key=e.getActionCommand();
		if (key.equals(helpStr)) {
			current.getHelpActionListener().actionPerformed(e);
		} else if (key.equals(previousStr)) {
			show((SimpleWIP)previousSteps.pop());
		} else if (key.equals(nextStr)) {
			saveAnswers();
			previousSteps.push(current);
			show(listenTo((SimpleWIP)current.getNextWIP()));
		} else if (key.equals(finishStr)) {
			saveAnswers();
			current.finishClicked();
			dialog.dispose();
		} else {
			dialog.dispose();
		}
	}
	
	/**
	 * Enables each button as the current step says.
	 */
	public void changedUpdate(DocumentEvent e) {
		for (int i=0;i<keys.length;i++) {
			buttons[i].setEnabled(current.isEnable(keys[i]));
		}
	}
	
	public void insertUpdate(DocumentEvent e) {
		changedUpdate(e);
	}
	
	public void removeUpdate(DocumentEvent e) {
		changedUpdate(e);
	}
}
