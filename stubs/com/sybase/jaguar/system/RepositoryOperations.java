// Stand-in for the EJB server's low-level repository interface: properties of an entity by
// type and name, and files uploaded in chunks.
package com.sybase.jaguar.system;

public interface RepositoryOperations
{
    Property[] lookup(String type, String name);

    void define(String type, String name, Property[] props);

    void put(String path, int offset, byte[] chunk, boolean isFull);
}
