/*
 * Reuses AmigoPlugin's launch methods with its own labels and a QuickGO term URL; those methods
 * call getUrl dynamically, so overriding it redirects every launch.
 */
package bio301.goutil.gobu.plugins.web;

import bio301.goutil.gobu.GoNode;

public class QuickGOPlugin extends AmigoPlugin {
    
    protected void nameSetup() {
        menuName = "QuickGO plugin";
        goPopupMenuName = "QuickGO";
        focusPopupMenuName = "QuickGO!";
        pluginTitle = "QuickGOPlugin";
        iniFilename = "QuickGOPlugin.ini";
    }
    
    protected String getUrl(GoNode goNode) {
        return "http://www.ebi.ac.uk/ego/DisplayGoTerm?id=" + goNode.getFirstGOID() + "&format=simple";
    }
    
}
