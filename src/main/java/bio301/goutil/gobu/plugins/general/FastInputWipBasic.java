/*
 * Shared base of both FastInput wizard steps: supplies the help button action and the Finish
 * action. On Finish it reads the "reference", "geneList" and "subset" answers, finds the RP nodes
 * named in the list inside the chosen reference subset, and adds a new subset holding them to the
 * frame's user tree, then lists any accessions that were not found.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.goutil.gobu.GlobalSetting;
import bio301.goutil.gobu.GobuFrame;
import bio301.goutil.gobu.UserNode;
import bio301.goutil.gobu.UserTree;
import bio301.graphics.gui.SimpleWIP;
import bio301.misc.XYCoordinate;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

abstract class FastInputWipBasic extends SimpleWIP {
	
	public FastInputWipBasic(String title,Map ansMap,Object refObj){
		super(title,ansMap,refObj);
	}
	
	/**
	 * Opens currentDir/manualDir/pluginDir/pl008/index.html in the frame's help window; if the URL
	 * cannot be formed, the window is still shown with its current page.
	 */
	protected ActionListener getHelpActionListener() {
		
		GobuFrame gobuFrameRef=(GobuFrame)(((XYCoordinate)this.refObj).objY);
		
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				File pageFile=new File(
						new File(
								new File(
										new File(
												new File(GlobalSetting.currentDir),
												GlobalSetting.manualDir),
										GlobalSetting.pluginDir),
								"pl008"),
						"index.html");
				try {
					gobuFrameRef.helpFrame.setPageWithHistory(pageFile.toURI().toURL());
				} catch (MalformedURLException e1) {
				}
				gobuFrameRef.helpFrame.setVisible(true);
			}
		};
	}
	
	/**
	 * We need to take all subsetNode, genes and subset name from ansMap.
	 */
	public void finishClicked() {
		Map subsetNodeMap=(Map)((XYCoordinate)refObj).objX;
		GobuFrame gobuFrameRef=(GobuFrame)(((XYCoordinate)refObj).objY);
		
		//We fetch the part specified by the reference.
		DefaultMutableTreeNode refRoot=(DefaultMutableTreeNode)subsetNodeMap.get(ansMap.get("reference"));
		
		// Splits on whitespace and lower-cases each token; the set drops repeats but keeps first
		// order, so "Abc abc DEF" gives {abc, def}.
		StringTokenizer st=new StringTokenizer((String)ansMap.get("geneList"));
		Set geneList=new LinkedHashSet();
		while (st.hasMoreTokens()) {
			geneList.add(st.nextToken().toLowerCase());
		}
		
		//The map of all RP nodes
		Map rpNodeMap=new HashMap();
		Map lowerRpMap=new HashMap();
		// Collects only the RP nodes of the reference whose names are in the list, keyed by
		// original name, with a second map from lower-cased name to original name.
		buildRpMap(refRoot, rpNodeMap,lowerRpMap,geneList);
		
		//The set of accessions not found in the reference
		Set skippedAccs=new LinkedHashSet();
		
		// A one-element array because addUserTrees takes an array of trees.
		UserTree [] tmpTree=new UserTree[1];
		tmpTree[0]=new UserTree(new UserNode("User Data"));
		DefaultMutableTreeNode tmpTreeRoot=tmpTree[0].getTreeRoot();
		
		// The new subset is named with the trimmed "subset" answer.
		DefaultMutableTreeNode subTreeRoot=new DefaultMutableTreeNode(new UserNode(((String)ansMap.get("subset")).trim()));
		tmpTreeRoot.add(subTreeRoot);
		
		//build up user tree according to the user list
		Iterator iterator=geneList.iterator();
		while (iterator.hasNext()) {
			String accLowered=(String)iterator.next();
			
			// Matching is case-insensitive; the new RP node gets the name as spelled in the
			// reference, and the node's subtree is handed to UserTree.addUserTrees beneath it.
			if (lowerRpMap.containsKey(accLowered)) {
				String accNormal=(String)lowerRpMap.get(accLowered);
				DefaultMutableTreeNode dataNode=(DefaultMutableTreeNode)rpNodeMap.get(accNormal);
				DefaultMutableTreeNode destNode=new DefaultMutableTreeNode(new UserNode("RP",accNormal));
				subTreeRoot.add(destNode);
				UserTree.addUserTrees(dataNode, destNode);
			} else {
				skippedAccs.add(accLowered);
			}
		}
		
		// add to user tree
		gobuFrameRef.userTree.addUserTrees(tmpTree, true);
		gobuFrameRef.reset();
		
		// Reports unmatched accessions in their lower-cased form after the subset has already been
		// added.
		if(skippedAccs.size()>0) {
			JPanel panel=new JPanel();
			panel.setLayout(new BorderLayout());
			JLabel label=new JLabel("The following accessions are not found in the reference:");
			panel.add(label,BorderLayout.NORTH);
			JList list=new JList((String[])skippedAccs.toArray(new String[skippedAccs.size()]));
			JScrollPane jsp=new JScrollPane(list);
			panel.add(jsp,BorderLayout.CENTER);
			JOptionPane.showMessageDialog(gobuFrameRef,panel,"Accessions not found",JOptionPane.WARNING_MESSAGE);
		}
		System.gc();
	}
	
	
	/**
	 * Recursive preorder walk. If two RP nodes have the same name, the later one replaces the
	 * earlier in nodeMap; names differing only in case both stay in nodeMap, but lowerRpMap keeps
	 * the last one visited.
	 */
	private static void buildRpMap(DefaultMutableTreeNode node,Map nodeMap, Map lowerRpMap,Set checkSet) {
		UserNode userNode=(UserNode)node.getUserObject();
		if(userNode.isRP && checkSet.contains(userNode.getNodeName().toLowerCase())) {
			nodeMap.put(userNode.getNodeName(), node);
			lowerRpMap.put(userNode.getNodeName().toLowerCase(), userNode.getNodeName());
		}
		for (int i=0;i<node.getChildCount();i++) {
			buildRpMap((DefaultMutableTreeNode)node.getChildAt(i), nodeMap,lowerRpMap,checkSet);
		}
	}
}
