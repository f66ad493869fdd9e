/*
 * Locates and reads LDAP client configuration files, turning each ldap-prefixed line into a
 * SyLDAPServer plus a host:port server name. parseFile first validates a file with
 * LDAPConfigFileParser.probe. loadFile then stores every raw line in _lines, and parseLines scans
 * them, with parseLDAPLine appending to the server lists and fillLDAPServerNames copying the names
 * into an array. The no-argument constructor derives the 32- and 64-bit file paths from the
 * sybase.home setting and parses whichever exist, so both files feed the same lists that the
 * lookups read.
 */
package sybase.scp.ase.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import sybase.scf.util.SCToolkit;

public class LibctlDriver
{
    /**
     * Raw lines of the most recently loaded file; each loadFile call replaces this vector.
     */
    private Vector _lines;
    private long _nextLine = 0;
    private String _fileName;
    private String _fileName64;
    private Vector _ldapServerNamesList = new Vector();
    private Vector _syLDAPServers = new Vector();
    /**
     * Array snapshot of _ldapServerNamesList, built at the end of parseLines; it stays null until
     * a parse has completed.
     */
    private String[] _ldapServerNames;
    private LDAPConfigFileParser _ldapConfigFileParser;
    private final String LIBTCL = "libtcl.cfg";
    private final String LIBTCL64 = "libtcl64.cfg";
    private final String CONFIG  = "config";
    private final String INI     = "ini";
    private final String _smallLDAP = "ldap://";
    private final String _bigLDAP   = "LDAP://";

    public LibctlDriver() 
	throws FileNotFoundException, IOException, SecurityException, LDAPException
    {   
	boolean foundcfg = false;
	String sybaseHome = null;
	String ocsInstance = null;
	Properties p = System.getProperties(); 
	String fSep = p.getProperty("file.separator");

	/* check for a Windows platform */
	String os = p.getProperty("os.name");
	
	if ((sybaseHome = SCToolkit.getProperty("sybase.home")) == null)
	    throw new LDAPException("Sybase Environment not Defined");
	if ((ocsInstance = "OCS-12_5") == null)
	    throw new LDAPException("Sybase Environment not Defined");
	// Example: sybase.home "/opt/s" on a non-Windows system gives
	// /opt/s/OCS-12_5/config/libtcl.cfg and /opt/s/OCS-12_5/config/libtcl64.cfg.
	String basePath = sybaseHome+fSep+ocsInstance+fSep;
	String configFilePath;

	/* windows: ini/libtcl.cfg or ini/libtcl64.cfg */
	/* for unix: config/libtcl.cfg or config/libtcl64.cfg */
	if (os.indexOf("Windows") != -1)
	    configFilePath = basePath + INI + fSep;
	else
	    configFilePath = basePath + CONFIG + fSep;

	_fileName    = configFilePath+LIBTCL;
	_fileName64  = configFilePath+LIBTCL64;

		
	if (new File(_fileName).exists()) 
	{
	    parseFile(_fileName);
	    foundcfg = true;
	}

	// When both files exist, both are parsed; servers from each file accumulate in the same lists,
	// and the second parse rebuilds the name array from all of them.
	if (new File(_fileName64).exists()) 
	{
	    parseFile(_fileName64);
	    foundcfg = true;
	}
	if (!foundcfg)
	    throw new FileNotFoundException("LDAP config File does not exist"); 

    }
    public LibctlDriver(String fileName) 
	throws FileNotFoundException, IOException, SecurityException, LDAPException
    { 
	// With this constructor _fileName64 stays null.
	_fileName = fileName;
	parseFile(fileName);
	    
    }
	
	private void addSubjectLine(String subject)
	{
	    StringBuffer buffy = new StringBuffer();
	    buffy.append("[");
	    buffy.append(subject);
	    buffy.append("]");
	    _lines.addElement(buffy.toString());
	}
	/**
	 * Matches the exact host:port text taken from a line, such as "host1:389"; it needs a
	 * completed parse so that the array is non-null.
	 */
	public boolean containsLDAPServerName(String server)
	{
	    for (int i=0;i<_ldapServerNames.length;i++)
	    {
		if (server.equals(_ldapServerNames[i]))
		    return true;
	    }
	    return false;
	}

	private void fillLDAPServerNames()
	{
	    _ldapServerNames = new String[_ldapServerNamesList.size()];
	    _ldapServerNamesList.copyInto(_ldapServerNames);
	}

	/**
	 * Returns the index of the first stored line equal to the bracketed name, or -1; it uses the
	 * same "[name]" form that addSubjectLine writes.
	 */
	protected int findSubjectLine(String name)
	{
		int result = -1;
		String target = null;
		StringBuffer buffy = new StringBuffer();
		buffy.append("[");
		buffy.append(name);
		buffy.append("]");
		target = buffy.toString();
		for (int i = 0; i < _lines.size(); i++)
		{
		    if (target.equals((String)_lines.elementAt(i)))
		    {
		        result = i;
		        break;
		    }
		}
	    return result;
	
	}
	
	public String getLDAP32FileName()
	{
	    return _fileName;
	}

	public String getLDAP64FileName()
	{
	    return _fileName64;
	}
	/**
	 * Returns the first server whose name equals serverName, or null; when a name appears more
	 * than once, only the earliest entry is ever returned.
	 */
	public SyLDAPServer getLDAPServer(String serverName)
	{
	    for (int i=0;i<_syLDAPServers.size();i++)
	    {
		if (serverName.equals(
			    ((SyLDAPServer)_syLDAPServers.elementAt(i)).getServerName())){
		    return (SyLDAPServer)_syLDAPServers.elementAt(i);                
		}
	    }

	    return null;
	}

	public String[] getLDAPServerNames()
	{
	   	// The clone keeps callers from changing the stored array, but the strings themselves are
	   	// shared.
	   	return _ldapServerNames.clone();
	}
	public Vector getLDAPServers()
	{
	    // This is a shallow copy: the Vector is new, but the SyLDAPServer objects in it are the
	    // same.
	    return (Vector) _syLDAPServers.clone();
	}

	private boolean isaSubject(String line)
	{
	    // Relies on _ldapConfigFileParser, which parseFile sets before parseLines runs.
	    return _ldapConfigFileParser.isaSubject(line);
	}

	public void loadFile(InputStream is) 
		throws IOException 
	{		
		String line = "";

		/* init vector to store lines of file */
		_lines = new Vector();

		BufferedReader br = new BufferedReader(new InputStreamReader(is));

		try {
		while ((line = br.readLine()) != null)	
		{    		
			_lines.addElement(line);
		}
		} finally {
		// Closes the reader, and with it the caller's stream, even when reading fails.
		br.close();
		}

	}
	public void loadFile(String fileName) 
		throws IOException
	{
	    
		InputStream is = new FileInputStream(fileName);
		loadFile(is);
	}
	public void loadFile(URL address) 
		throws IOException 
	{
		loadFile( address.openStream() );
	}
	/**
	 * Prints the fields of each server parsed from the default configuration location, one value
	 * per line.
	 */
	public static void main (String args[])
	{
	    try 
	    {
		LibctlDriver reader = new LibctlDriver();
		Vector servers = reader.getLDAPServers();
		int i = 0;
		while (i < servers.size())
		{
		    System.out.println(((SyLDAPServer)servers.elementAt(i)).getServerName());
		    System.out.println(((SyLDAPServer)servers.elementAt(i)).getHost());
		    System.out.println(((SyLDAPServer)servers.elementAt(i)).getPort());
		    System.out.println(((SyLDAPServer)servers.elementAt(i)).getRootEntry());
		    System.out.println(((SyLDAPServer)servers.elementAt(i)).getUserName());
		    i++;
		}
		if (reader.containsLDAPServerName("wisteria:901e1"))
		    System.out.println(true);
	    } 
	    
	    catch (Exception ex)
	    {
		ex.printStackTrace();
	    }
	}
	
	/**
	 * A plain path such as "/x/libtcl.cfg" has no URL protocol, so new URL throws
	 * MalformedURLException and the file branch runs, while a "file:" URL takes the first branch.
	 * probe and loadFile each open their own stream, so the source is read twice.
	 */
	private void parseFile(String fileName) 
		throws FileNotFoundException, SecurityException, IOException, LDAPException
	{
	    
	    try 
	    {
		URL address = new URL(fileName);
		_ldapConfigFileParser = new LDAPConfigFileParser();
		if  (!_ldapConfigFileParser.probe(address))
		    throw new LDAPException(fileName +" not a valid LDAP cfg file");
		loadFile(address);
	    }
	    catch (MalformedURLException mue)
	    {
		if (!new File(fileName).exists()) 
		{
		    // Clearing _fileName makes getLDAP32FileName return null after a failed parse.
		    _fileName = null;
		    throw new FileNotFoundException("LDAP config File does not exist");
		}
		_ldapConfigFileParser = new LDAPConfigFileParser();
		if (!(_ldapConfigFileParser.probe(fileName)))
		{
		    _fileName = null;
		    throw new LDAPException(fileName + " not a valid LDAP cfg file");
		}
		loadFile(fileName );
	    }
	    
	    /* parse the lines */
	    parseLines();
	}
	private void parseLDAPLine(String value)
	    throws LDAPException
	{
		   try {

    		String ldap =null;
    		
    		if (value.indexOf(_smallLDAP) != -1)
    	         ldap = _smallLDAP;
    		else
    		     ldap =_bigLDAP;
    
    		String  ldapURL = value.substring(
    				value.indexOf(ldap)+ldap.length());			

    		String serverLine = new StringBuffer()
    			.append(_smallLDAP).append(ldapURL).toString();
    		
    		
    		// With no "/" after the host, indexOf returns -1 and substring throws, which becomes
    		// the corrupted-file LDAPException below.
    		String  serverName = ldapURL.substring(0,ldapURL.indexOf("/"));
    		_ldapServerNamesList.addElement(serverName);
    		
    		int colon = serverName.indexOf(":");
    		String host = null;
    		if (colon != -1)
    		    host = serverName.substring(0,colon).trim();
    		else
    		    host = serverName;
    			
    		String port = null;
    		if ((serverName != null) && (colon != -1))
    		    port = serverName.substring(colon+1).trim();
    			
    
    		SyLDAPServer ldapServer = new SyLDAPServer(serverName, host, port, serverLine);
    		_syLDAPServers.addElement(ldapServer);
		    
		} catch (IndexOutOfBoundsException ie) {

		   throw new LDAPException("LDAP cfg file is not valid or corrupted");	   		
		
		} catch (NullPointerException ne) {
		   throw new LDAPException("LDAP cfg file is not valid or corrupted");	   		
		 }
		  
	}
	/**
	 * Every qualifying line in the file is parsed, not only the first subject block that probe
	 * checked; blank and comment lines are skipped first.
	 */
	private void parseLines()
	    throws LDAPException 
	{
		String line = null;
		for (int i=0; i < _lines.size(); i++)
		{

			// fetch line
			line = (String) _lines.elementAt(i);

			// skip blank and comment lines
			if (_ldapConfigFileParser.isBlankLine(line))
				continue;
			if (_ldapConfigFileParser.isCommentLine(line))
				continue;

			if (isaSubject(line))
			{				
			    	parseLDAPLine(line);		
			}
		}
		// The array is rebuilt from the whole accumulated list each time, so it covers every file
		// parsed so far.
		fillLDAPServerNames();
	}
}
