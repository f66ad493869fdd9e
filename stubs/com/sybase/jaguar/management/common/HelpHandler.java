// Stand-in for the EJB server manager's help viewer: names the help topic in a message box.
package com.sybase.jaguar.management.common;

import java.awt.Frame;
import javax.swing.JOptionPane;

public class HelpHandler
{
    public void showHelp(Frame frame, String topic)
    {
        JOptionPane.showMessageDialog(frame, topic, "Help", JOptionPane.INFORMATION_MESSAGE);
    }
}
