/*
 * Read-only wrapper around one ASConnection that exposes server build, character set, language,
 * platform, sort order, type and version. Each getter calls the connection directly, so values are
 * what the connection reports at the time of the call.
 */
package sybase.scp.ase.so;

public class ServerPropertiesAttr {

	private ASConnection _conn;
	
    /**
     * The connection is stored, not copied. A null argument makes every getter throw
     * NullPointerException.
     */
    public ServerPropertiesAttr(ASConnection c) {
        _conn = c;
    }

    /* Builds */
    public String getBuild1() {
        return _conn.getBuild1();
    }
    
    public String getBuild2() {
        return _conn.getBuild2();
    }
    
    /* Build Date */
    public String getBuildDate() {
        return _conn.getBuildDate();
    }
    
    /* CharacterSet Description */
    public String getCharSetDescription() {
        return _conn.getCharSetDescription();
    }
    
    /* Current Character Set */
    public String getCharacterSet() {
        return _conn.getCharacterSet();
    }
    
    /* Current Language */
    public String getLanguage() {
        return _conn.getLanguage();    
    }
    
    /* Operating System */
    public String getOperatingSystem() {
        return _conn.getOperatingSystem();
    }
    
    /* Platform */
    public String getPlatform() {
        return _conn.getPlatform();
    }
    
    /* Release Type */
    public String getReleaseType() {
        return _conn.getReleaseType();
    }
    
    /* Sort Order Description */
    public String getSortOrderDescription() {
        return _conn.getSortOrderDescription();
    }
    
	/* Server Type */
    public String getType() {
        return _conn.getType();
    }
    
    /* Version */
    public String getVersion() {
        return _conn.getVersion();
    }
    
}
