// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call,
// and the start.
package bio301.goutil.gobu;

import bio301.goutil.gobu.plugin.GobuPlugin01Adapter;
import bio301.goutil.gobu.plugins.general.ConfigurationPlugin;
import bio301.goutil.gobu.plugins.general.ExpandTreePlugin;
import bio301.goutil.gobu.plugins.general.FastInputPlugin;
import bio301.goutil.gobu.plugins.general.QuickJumpPlugin;
import bio301.goutil.gobu.plugins.web.AmigoPlugin;
import bio301.goutil.gobu.plugins.web.QuickGOPlugin;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The main window: the GO tree on the left, the user data in the middle, the focus GO tree on the
 * right, and the plug-ins in the Plugins menu and the trees' right-click menus.
 */
public class GobuFrame extends JFrame {
	
	public JTree jTreeLeft;
	public JTree jTreeMid;
	public JTree jTreeRight;
	public UserTree userTree=new UserTree(new UserNode("User Data"));
	public UserTree configTree=new UserTree(new UserNode("Configuration"));
	public HelpFrame helpFrame=new HelpFrame();
	
	/**
	 * Reads both files, each indented with one tab a level, and registers the plug-ins.
	 */
	public GobuFrame(File goFile,File userFile) throws IOException {
		super("Gene Ontology browser");
		DefaultMutableTreeNode goRoot=readTree(goFile,new DefaultMutableTreeNode(new GoNode("Gene Ontology")),true);
		DefaultMutableTreeNode focusRoot=new DefaultMutableTreeNode(goRoot.getUserObject());
		UserTree.addUserTrees(goRoot,focusRoot);
		jTreeLeft=new JTree(goRoot);
		jTreeMid=new JTree(readTree(userFile,userTree.getTreeRoot(),false));
		jTreeRight=new JTree(focusRoot);
		configTree.getTreeRoot().add(new DefaultMutableTreeNode(new UserNode(goFile.getName())));
		configTree.getTreeRoot().add(new DefaultMutableTreeNode(new UserNode(userFile.getName())));
		
		JMenu pluginMenu=new JMenu("Plugins");
		JTree[] trees={jTreeLeft,jTreeMid,jTreeRight};
		JComponent[] menus={pluginMenu,null,null,null};
		getContentPane().setLayout(new GridLayout(1,3));
		for (int i=0;i<trees.length;i++) {
			getContentPane().add(new JScrollPane(trees[i]));
			menus[i+1]=addPopupMenu(trees[i]);
		}
		GobuPlugin01Adapter[] plugins={new ConfigurationPlugin(),new ExpandTreePlugin(),new FastInputPlugin(),
				new QuickJumpPlugin(),new AmigoPlugin(),new QuickGOPlugin()};
		for (int i=0;i<plugins.length;i++) {
			plugins[i].gobuFrame=this;
			configTree.getTreeRoot().add(new DefaultMutableTreeNode(new UserNode(plugins[i].getClass().getSimpleName())));
			String[] names={plugins[i].menuName,plugins[i].goPopupMenuName,plugins[i].userPopupMenuName,plugins[i].focusPopupMenuName};
			for (int j=0;j<names.length;j++) {
				addItem(menus[j],names[j],plugins[i],j);
			}
		}
		setJMenuBar(new JMenuBar());
		getJMenuBar().add(pluginMenu);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(900,600);
	}
	
	/**
	 * Adds a node for each line of file below root: GoNodes, or UserNodes, subsets at the top.
	 */
	private static DefaultMutableTreeNode readTree(File file,DefaultMutableTreeNode root,boolean go) throws IOException {
		List parents=new ArrayList();
		parents.add(root);
		BufferedReader reader=new BufferedReader(new FileReader(file));
		String line;
		while ((line=reader.readLine())!=null) {
			String text=line.trim();
			if (text.length()==0) {
				continue;
			}
			int level=0;
			while (line.charAt(level)=='\t') {
				level++;
			}
			String[] typeAndName=text.split("\\s+",2);
			DefaultMutableTreeNode node=new DefaultMutableTreeNode(go ? (Object)new GoNode(text)
					: level==0 ? new UserNode(text) : new UserNode(typeAndName[0],typeAndName[1]));
			((DefaultMutableTreeNode)parents.get(level)).add(node);
			parents.subList(level+1,parents.size()).clear();
			parents.add(node);
		}
		reader.close();
		return root;
	}
	
	/**
	 * Gives tree a right-click menu; a right click first selects the row under the mouse.
	 */
	private static JPopupMenu addPopupMenu(final JTree tree) {
		final JPopupMenu popupMenu=new JPopupMenu();
		tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					int row=tree.getRowForLocation(e.getX(),e.getY());
					if (row>=0) {
						tree.setSelectionRow(row);
					}
					popupMenu.show(tree,e.getX(),e.getY());
				}
			}
		});
		return popupMenu;
	}
	
	/**
	 * Adds an entry named name, when it is not null, that runs the plug-in's launch method: 0 the
	 * menu's, 1 the left tree's, 2 the middle tree's, 3 the right tree's.
	 */
	private static void addItem(JComponent menu,String name,final GobuPlugin01Adapter plugin,final int launch) {
		if (name==null) {
			return;
		}
		JMenuItem item=new JMenuItem(name);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (launch==0) {
					plugin.menuLaunch();
				} else if (launch==1) {
					plugin.goPopupMenuLaunch();
				} else if (launch==2) {
					plugin.userPopupMenuLaunch();
				} else {
					plugin.focusPopupMenuLaunch();
				}
			}
		});
		menu.add(item);
	}
	
	/**
	 * Shows the user tree as it is now in the middle.
	 */
	public void reset() {
		jTreeMid.setModel(new DefaultTreeModel(userTree.getTreeRoot()));
	}
	
	/**
	 * Starts with a GO file and a user data file.
	 */
	public static void main(String[] args) throws IOException {
		new GobuFrame(new File(args[0]),new File(args[1])).setVisible(true);
	}
	
	/**
	 * The help window: a local HTML page.
	 */
	public static class HelpFrame extends JFrame {
		
		private JEditorPane page=new JEditorPane();
		
		public HelpFrame() {
			super("Help");
			page.setEditable(false);
			getContentPane().add(new JScrollPane(page));
			setSize(600,400);
		}
		
		/**
		 * Shows the page at url; the stand-in keeps no history.
		 */
		public void setPageWithHistory(URL url) {
			try {
				page.setPage(url);
			} catch (IOException e) {
				page.setText(e.toString());
			}
		}
	}
}
