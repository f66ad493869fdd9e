// Stand-in for the EJB server importer's progress callback (status line and console lines).
package com.sybase.jaguar.importer;

public interface JStatusDialogInterface
{
    void setStatusMsg(String msg);

    void addConsoleMsg(String msg);
}
