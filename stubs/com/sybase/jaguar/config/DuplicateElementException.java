// Stand-in for the EJB server repository's error: an entity of that name already exists.
package com.sybase.jaguar.config;

import com.sybase.jaguar.util.JException;

public class DuplicateElementException extends JException
{
    public DuplicateElementException(String name) { super(name); }
}
