// Stand-in for the EJB server manager's multi-line label: a read-only, wrapping, transparent text area.
package com.sybase.jaguar.management.common;

import javax.swing.JTextArea;

public class JMultiLineLabel extends JTextArea
{
    public JMultiLineLabel()
    {
        this("");
    }

    public JMultiLineLabel(String text)
    {
        super(text);
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
    }
}
