package sybase.scp.ase.util;

/**
 * Raised for a missing Sybase setting or an empty, invalid or corrupted LDAP config file.
 */
public class LDAPException 
    extends Exception 
{
    
    /** 
    Constructs a instance of LDAPException
    @param message the detail message
    */
    public LDAPException(String message)
    {
        super(message);    
    }
}
