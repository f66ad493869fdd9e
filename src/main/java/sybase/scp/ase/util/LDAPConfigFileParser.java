/*
 * Decides whether a text stream looks like an LDAP client configuration: a line counts as an
 * attribute line when it starts with ldap or LDAP and also contains one of the LDAP_STRINGS
 * markers, while lines starting with '#' or ';' and blank lines are skipped. nextSubject reads
 * forward to the first attribute line and gathers the run of attribute lines that follows it.
 * probe accepts the input when that run is non-empty. The probe overloads record a name before
 * reading, and that name is used in the empty-input error.
 */
package sybase.scp.ase.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

public class LDAPConfigFileParser 
{
    
    private String _fileName;
    /**
     * Markers are found by plain substring search anywhere in a line, in either listed case, so
     * "dc" also matches inside longer words.
     */
    private static final String[] LDAP_STRINGS = { "ldap:", "LDAP:", "dc","DC","cn","CN"};

    protected boolean hasIt(String value)
    {
	if ((value != null) && (value.length() > 0))
	{
	    for (int i = 0; i < LDAP_STRINGS.length; i++)
	    {
		int position = value.indexOf(LDAP_STRINGS[i]);
		if (position >= 0)
		    return true;
	    }
	}
	else 
	    return false;
	return false;
    }
    protected boolean isAttributes(String value)
    {
	if ((value != null) && (value.length() > 0))
	{
		if ((value.startsWith("LDAP") || (value.startsWith("ldap")))
		    && hasIt(value)) 
		    return true;					
	}
	else
	    return false;
	return false;
    }
    /**
     * Null, empty and whitespace-only lines all count as blank.
     */
    protected boolean isBlankLine(String line)
    {
	boolean result = false;
	if ((line!= null) && (line.length() > 0))
	    result = (line.trim().length() <= 0); 
	else 
	    result = true;
	return result; 

    }
    /**
     * Only the first character is checked, so an indented "  #x" is not a comment.
     */
    protected boolean isCommentLine(String line)
    {
		
	boolean result = false;
		
	if (line != null) {
	    if (line.startsWith("#")) {
		result =  true;
	    } else if (line.startsWith(";")) {
		result =  true;
	    }
	}

	/* blank lines are not comment lines */
	if (isBlankLine(line))
	    result = false;

	return result;

    }
    /**
     * A subject continues only while lines are attribute lines; null (end of stream), a blank
     * line, a comment or any other line ends it.
     */
    protected  boolean isEndOfSubject(String line)
    {
				
	if (line == null) 
	    return true;
	if (isBlankLine(line))
	    return true;	
	if (isCommentLine(line))
	    return true;	
	if (startsWith(line, LDAP_STRINGS))
	    return false;

	return true;
    }
    protected  boolean isaSubject(String value)
    {
		
    	// true if the line starts an LDAP subject
    	if ((value != null) && (!isCommentLine(value)))		
	{
	    if (value.length() > 0) 
	    {
		if (isAttributes(value))
		    return true;
	    }
	}
	return false;
		
	}

    /**
     * Skips lines until one qualifies as a subject, then collects it and the attribute lines after
     * it, stopping at the first line that ends the subject; that ending line is consumed. Returns
     * null when the stream ends first or nothing was collected, so a caller sees only the first
     * subject block.
     */
    protected  Enumeration nextSubject(BufferedReader br )
    	throws IOException 
    {
		
	boolean endOfSubject = false;
	Vector lineList = new Vector();
	String line = br.readLine();

	if (line == null)
	    return null;

	while (true)
	{
	    if (isaSubject(line)) 
	    {
		/* process subject lines */
		while (!endOfSubject)
		{				
		    if (isEndOfSubject(line))
			endOfSubject = true;
		    else
		    {
			if (!( (isBlankLine(line) || isCommentLine(line))))
			    lineList.addElement(line);
		    }
		    line = br.readLine();	
		}

		/* return subject */
		if (!lineList.isEmpty())
		    return lineList.elements();
		else
		    return null;
	    }
	    line = br.readLine();		
	    if (line == null)
		break;
	}

	return null;
    }

        protected boolean probe(InputStream is) 
            throws IOException, LDAPException 
        {

            Enumeration e = null; 
            
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
        
            try {
            // Marks one character so that the read used to detect an empty stream can be undone by
            // reset.
            br.mark(1);
            if (br.read() == -1)
            {
                br.close();
                throw new LDAPException(_fileName +" is Empty");
            }
            br.reset();
            if  (( e = nextSubject(br)) != null)
            {
                while(e.hasMoreElements())
                {
                    String elem =(String) e.nextElement();
                    // Every collected element already passed isAttributes inside nextSubject, so
                    // the result rests on whether any subject was found.
                    if (!(isAttributes(elem)))
                    {
                        br.close();
                        return false;    
                    }
                }
            }
            
            br.close();
            return (e != null);
            } finally {
                br.close();
            }
            
        }
    
        protected boolean probe(String fileName) 
            throws IOException, LDAPException {
            
            InputStream is = new FileInputStream(fileName);
            // Records the path before probing so that an empty-file error can name it.
            _fileName = fileName;
            return probe(is);
        }
    
        protected boolean probe(URL address) 
            throws IOException, LDAPException {
            
            InputStream is = address.openStream();    
            // getFile gives the URL's path and query, which then names the source in the
            // empty-stream message.
            _fileName = address.getFile();
            return probe(is);
            
        }
            
        protected boolean startsWith(String toTest, String[] tests)
        {
            return isAttributes(toTest);
        }
        }
