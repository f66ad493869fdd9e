// Stand-in for the EJB server manager's message box (type as in JOptionPane's message types).
package com.sybase.jaguar.management.common;

import java.awt.Frame;
import javax.swing.JOptionPane;

public class JMessageDialog
{
    public static void show(Frame frame, String title, String msg, int type)
    {
        JOptionPane.showMessageDialog(frame, msg, title, type);
    }
}
