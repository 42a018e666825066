// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu;

/**
 * Where the host finds its files: icon/ and manual/ under the working directory.
 */
public class GlobalSetting {
	
	public static String currentDir=System.getProperty("user.dir");
	public static String manualDir="manual";
	public static String pluginDir="plugin";
}
