// Stand-in of the host program that loads the plug-ins, which is not rebuilt: only what they call.
package bio301.goutil.gobu;

/**
 * A node of the user data: a root or a subset, or below them a node of type RP, GO, HAS, PR or UN.
 */
public class UserNode {
	
	public boolean isRP;
	String type;
	private String nodeName;
	
	public UserNode(String nodeName) {
		this(null,nodeName);
	}
	
	public UserNode(String type,String nodeName) {
		this.type=type;
		this.nodeName=nodeName;
		isRP="RP".equals(type);
	}
	
	public String getNodeName() {
		return nodeName;
	}
	
	public String toString() {
		return nodeName;
	}
}
