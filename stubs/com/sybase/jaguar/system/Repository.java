// Stand-in for the EJB server's low-level repository object.
package com.sybase.jaguar.system;

public interface Repository extends RepositoryOperations
{
}
