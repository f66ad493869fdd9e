// Stand-in for the EJB server manager's error reporting: a message box with the error text.
package com.sybase.jaguar.management.common;

import java.awt.Frame;
import javax.swing.JOptionPane;

public class ExceptionHandler
{
    public static void showException(Frame frame, String title, String msg, int type, Exception e)
    {
        JOptionPane.showMessageDialog(frame, msg + "\n" + e.getMessage(), title, type);
    }

    public static void showUnexpected(Throwable e)
    {
        e.printStackTrace();
        JOptionPane.showMessageDialog(null, String.valueOf(e), "Error", JOptionPane.ERROR_MESSAGE);
    }
}
