/*
 * Runs the FastInput wizard from the Plugins menu: a name step, then an accession list step, Help,
 * Finish and a list of the accessions not found. It then checks the new subset in the user tree
 * and in the middle tree, which step buttons are enabled, and the error shown when the user data
 * is empty.
 */
package bio301.goutil.gobu.plugins.general;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bio301.goutil.gobu.plugins.GuiTest;

import java.awt.Dialog;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FastInputPluginTest extends GuiTest {
	
	/**
	 * The main window has no text field, so the first one showing is the wizard's name field.
	 */
	private JTextField openWizard() throws Exception {
		click("Plugins");
		click("FastInput");
		return (JTextField)find(c -> c instanceof JTextField);
	}
	
	private static void type(JTextComponent field,String text) throws Exception {
		onEdt(() -> {
			// setText fires document events, and the wizard updates its buttons on them.
			field.setText(text);
			return null;
		});
	}
	
	@Test
	void finishCopiesTheListedAccessionsOfTheReferenceIntoANewSubset() throws Exception {
		start("stubs/userdata.txt");
		JTextField name=openWizard();
		type(name," Mine ");
		click("Next");
		find(c -> c instanceof JTextArea && ((JTextArea)c).isEditable());
		click("Previous");
		waitFor(name::isShowing);
		// Previous keeps the typed text with its spaces, while the subset is later named with the
		// text trimmed.
		assertEquals(" Mine ",name.getText());
		click("Next");
		JTextArea genes=(JTextArea)find(c -> c instanceof JTextArea && ((JTextArea)c).isEditable());
		// p12345 and P12345 give one copy, so accessions match regardless of case; the two misses
		// are listed in lower case.
		type(genes,"p12345 P12345\nO15530 xyz9");
		
		click("Help");
		JEditorPane help=(JEditorPane)find(c -> c instanceof JEditorPane);
		// Polled, because the click, and so the page load, happens after click returns.
		waitFor(() -> help.getPage().toString().endsWith("manual/plugin/pl008/index.html"));
		
		click("Finish");
		JList notFound=(JList)find(c -> c instanceof JList);
		assertEquals(Arrays.asList("o15530","xyz9"),Arrays.asList(notFound.getModel().getElementAt(0),notFound.getModel().getElementAt(1)));
		click("OK");
		
		DefaultMutableTreeNode root=frame.userTree.getTreeRoot();
		// The new subset comes third, after the two already there.
		assertEquals(3,root.getChildCount());
		DefaultMutableTreeNode subset=(DefaultMutableTreeNode)root.getChildAt(2);
		assertEquals("Mine",subset.toString());
		assertEquals(1,subset.getChildCount());
		DefaultMutableTreeNode copy=(DefaultMutableTreeNode)subset.getChildAt(0);
		assertEquals("P12345",copy.toString());
		assertEquals("[GO:0006810, GO:0005515]",Arrays.toString(new Object[] {copy.getChildAt(0),copy.getChildAt(1)}));
		DefaultMutableTreeNode reference=(DefaultMutableTreeNode)root.getChildAt(0);
		// The reference keeps its children and theirs, so the subset's nodes are copies, not moved
		// ones.
		assertEquals(2,reference.getChildCount());
		assertEquals(2,reference.getChildAt(0).getChildCount());
		// Row 3 follows the root and two collapsed subsets, so the middle tree shows the added
		// subset.
		assertEquals("Mine",onEdt(() -> frame.jTreeMid.getPathForRow(3).getLastPathComponent().toString()));
	}
	
	@Test
	void nextIsEnabledOnlyForANameNoSubsetHas() throws Exception {
		start("stubs/userdata.txt");
		JTextField name=openWizard();
		assertFalse(button("Next").isEnabled());
		// Padding does not turn a taken name into a new one.
		type(name," SUBSET2 ");
		assertFalse(button("Next").isEnabled());
		type(name,"Subset3");
		assertTrue(button("Next").isEnabled());
		// The first step allows only Next.
		assertFalse(button("Finish").isEnabled());
		assertFalse(button("Previous").isEnabled());
	}
	
	@Test
	void noUserDataShowsTheErrorAndNoWizard(@TempDir Path dir) throws Exception {
		// An empty file leaves the user tree with no subsets.
		start(Files.createFile(dir.resolve("empty.txt")).toString());
		click("Plugins");
		click("FastInput");
		find(c -> c instanceof JLabel && "No user data. Load a user data file.".equals(((JLabel)c).getText()));
		click("OK");
		waitFor(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w.isShowing() && w instanceof Dialog));
	}
}
