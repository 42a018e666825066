/*
 * Checks the AmiGO and QuickGO plug-ins: each opens its own address window empty, and a right
 * click on a GO term fills that window with the term's address.
 */
package bio301.goutil.gobu.plugins.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bio301.goutil.gobu.plugins.GuiTest;

import java.awt.Frame;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class UrlReferencePluginTest extends GuiTest {
	
	/**
	 * Both windows hold one text field, so the window title tells them apart.
	 */
	private static JTextField address(String title) throws Exception {
		return (JTextField)find(c -> c instanceof JTextField
				&& title.equals(((Frame)SwingUtilities.getWindowAncestor(c)).getTitle()));
	}
	
	@Test
	void amigoOpensFromTheMenuAndShowsTheTermRightClickedInTheGoTree() throws Exception {
		start("stubs/userdata.txt");
		click("Plugins");
		click("AmiGO plugin");
		JTextField address=address("AmigoPlugin");
		assertEquals("",address.getText());
		rightClick(frame.jTreeLeft,1);
		click("AmiGO!");
		waitFor(() -> address.getText().equals("http://www.godatabase.org/cgi-bin/amigo/go.cgi?view=details&query=GO:0008150"));
	}
	
	@Test
	void quickGoOpensEmptyWithNothingSelectedThenShowsTheFocusTreeTerm() throws Exception {
		start("stubs/userdata.txt");
		// The press lands below the rows, so no row is selected when QuickGO! runs.
		rightClick(frame.jTreeRight,-1);
		click("QuickGO!");
		JTextField address=address("QuickGOPlugin");
		assertEquals("",address.getText());
		// The address appears in the same window found above.
		rightClick(frame.jTreeRight,1);
		click("QuickGO!");
		waitFor(() -> address.getText().equals("http://www.ebi.ac.uk/ego/DisplayGoTerm?id=GO:0008150&format=simple"));
	}
}
