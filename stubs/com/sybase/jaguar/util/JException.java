// Stand-in for the EJB server client library's checked exception (management and importer calls).
package com.sybase.jaguar.util;

public class JException extends Exception
{
    public JException() { super(); }

    public JException(String msg) { super(msg); }
}
