/*
 * Opens the configuration tree held in gobuFrame.configTree in its own window when the menu entry
 * is chosen. The window, its JTree and an icon renderer are built on the first launch only, and
 * later launches show that same window again.
 */
package bio301.goutil.gobu.plugins.general;

import bio301.goutil.gobu.GlobalSetting;
import bio301.goutil.gobu.UserTreeCellRenderer;
import bio301.goutil.gobu.plugin.GobuPlugin01Adapter;
import bio301.goutil.gobu.plugin.SimpleComponentFrame;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;

public class ConfigurationPlugin extends GobuPlugin01Adapter {
	
	/**
	 * Null until the first menuLaunch, then kept, so the frame is created only once for the life
	 * of the plugin.
	 */
	private SimpleComponentFrame scw=null;
	
	public ConfigurationPlugin() {
		menuName="Configuration";
		
	}
	
	/**
	 * Switches Swing to the platform look and feel; a failure is only printed, and the previously
	 * set look and feel stays in use.
	 */
	private void preDisplaySetup() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
	}
	
	public void menuLaunch() {
		
		JTree jtree = new JTree(gobuFrame.configTree.getTreeRoot());
		if (scw==null) {
			File iconDir=new File(GlobalSetting.currentDir,"icon");
			
			// The renderer gets ten icons from the icon folder under GlobalSetting.currentDir,
			// passed as pairs of a name and the same name with a trailing underscore.
			UserTreeCellRenderer renderer=new UserTreeCellRenderer(
			new ImageIcon(new File(iconDir,"has.GIF").getPath()),
			new ImageIcon(new File(iconDir,"has_.GIF").getPath()),
			new ImageIcon(new File(iconDir,"go.GIF").getPath()),
			new ImageIcon(new File(iconDir,"go_.GIF").getPath()),
			new ImageIcon(new File(iconDir,"rp.GIF").getPath()),
			new ImageIcon(new File(iconDir,"rp_.GIF").getPath()),
			new ImageIcon(new File(iconDir,"pr.GIF").getPath()),
			new ImageIcon(new File(iconDir,"pr_.GIF").getPath()),
			new ImageIcon(new File(iconDir,"un.GIF").getPath()),
			new ImageIcon(new File(iconDir,"un_.GIF").getPath()));
			
			// The look and feel is set before the frame is constructed so the new components are
			// created under it.
			preDisplaySetup();
			scw=new SimpleComponentFrame("Configuration",jtree);
			jtree.setCellRenderer(renderer);
		}
		scw.setVisible(true);
	}
}
