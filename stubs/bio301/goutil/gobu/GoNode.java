// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu;

/**
 * A GO term: a line of the GO file, its GO IDs first, then its name.
 */
public class GoNode {
	
	private String text;
	
	public GoNode(String text) {
		this.text=text;
	}
	
	/**
	 * The first GO ID, or null for a node without one.
	 */
	public String getFirstGOID() {
		String first=text.split("\\s+")[0];
		return first.startsWith("GO:") ? first : null;
	}
	
	public String toString() {
		return text;
	}
}
