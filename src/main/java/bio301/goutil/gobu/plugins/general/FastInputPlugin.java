/*
 * Starts the FastInput wizard for building a new subset from the user tree. The top-level children
 * of the user tree are collected in a map keyed by lower-cased node name, and that map is paired
 * with the main frame in an XYCoordinate (map as objX, frame as objY) that every wizard step reads
 * back.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.goutil.gobu.UserNode;
import bio301.goutil.gobu.UserTree;
import bio301.goutil.gobu.plugin.GobuPlugin01Adapter;
import bio301.graphics.gui.SimpleWizard;
import bio301.misc.XYCoordinate;

import java.util.LinkedHashMap;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

public class FastInputPlugin extends GobuPlugin01Adapter {
	
	public FastInputPlugin() {
		// The look and feel is switched when the plugin is constructed, not at launch.
		preDisplaySetup();
		menuName="FastInput";
	}
	
	private void preDisplaySetup() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
	}
	
	@Override
	public void menuLaunch() {
		
		UserTree userTree=gobuFrame.userTree;
		
		//Initiate subsetNodeMap
		LinkedHashMap subsetNodeMap=new LinkedHashMap();
		{
			//get node list
			int i1=0;
			while (i1<userTree.getTreeRoot().getChildCount()) {
				DefaultMutableTreeNode node=(DefaultMutableTreeNode)userTree.getTreeRoot().getChildAt(i1);
				UserNode userNode=(UserNode)node.getUserObject();
				// Keys are lower-cased, so names differing only in case collide and the later node
				// replaces the earlier one while keeping the first one's position.
				subsetNodeMap.put(userNode.getNodeName().toLowerCase(),node);
				i1++;
			}
		}
		
		// Without any user subsets there is no reference to choose from, so the wizard is not
		// opened.
		if(subsetNodeMap.size()<=0){
			JOptionPane.showMessageDialog(gobuFrame, "No user data. Load a user data file.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		//wizard
		new SimpleWizard(
		new FastInputWip01("FastInput wizard", new LinkedHashMap(), new XYCoordinate(subsetNodeMap, gobuFrame)),gobuFrame);
	}
	
}
