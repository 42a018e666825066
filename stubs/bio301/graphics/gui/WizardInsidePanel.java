// Replacement of the maker's GUI library, which no registry serves: only what the plug-ins call.
package bio301.graphics.gui;

/**
 * One step of a SimpleWizard.
 */
public interface WizardInsidePanel {
	
	/**
	 * Whether the button named by key (SimpleWizard.nextStr and the like) may be clicked now.
	 */
	public boolean isEnable(String key);
	
	/**
	 * The step that Next shows, or null on the last step.
	 */
	public WizardInsidePanel getNextWIP();
	
	public void finishClicked();
}
