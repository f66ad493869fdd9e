// Stand-in for the EJB server manager's base dialog: a Swing dialog that remembers its owner frame.
package com.sybase.jaguar.management.common;

import java.awt.Frame;
import javax.swing.JDialog;

public class JBaseDialog extends JDialog
{
    protected Frame _frame;

    public JBaseDialog(Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
        _frame = frame;
    }

    public Frame getFrame()
    {
        return _frame;
    }
}
