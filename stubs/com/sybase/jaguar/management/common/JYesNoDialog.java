// Stand-in for the EJB server manager's yes/no question: answers 2 for yes, 4 for no.
package com.sybase.jaguar.management.common;

import java.awt.Frame;
import javax.swing.JOptionPane;

public class JYesNoDialog
{
    public static int show(Frame frame, String title, String msg)
    {
        return JOptionPane.showConfirmDialog(frame, msg, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ? 2 : 4;
    }
}
