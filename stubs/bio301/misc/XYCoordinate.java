// Replacement of the maker's utility library, which no registry serves: only what the plug-ins call.
package bio301.misc;

/**
 * A pair of objects.
 */
public class XYCoordinate {
	
	public Object objX;
	public Object objY;
	
	public XYCoordinate(Object objX,Object objY) {
		this.objX=objX;
		this.objY=objY;
	}
}
