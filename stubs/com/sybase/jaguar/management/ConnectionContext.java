// Stand-in for the EJB server client library's connection context: the repository session opened
// last, and a session object that creates server-side components for it.
package com.sybase.jaguar.management;

import SessionManager.SessionOperations;

public class ConnectionContext
{
    static JRepository _repository;

    public static JRepository getRepository()
    {
        return _repository;
    }

    public static Object getSession()
    {
        JRepository r = _repository;
        return new SessionOperations(r::getFile, r.getJaguarRepository());
    }
}
