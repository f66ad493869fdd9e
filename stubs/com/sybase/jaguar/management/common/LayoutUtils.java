// Stand-in for the EJB server manager's layout helper: the usual grid-bag constraints of its forms.
package com.sybase.jaguar.management.common;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class LayoutUtils
{
    public static GridBagConstraints getDefaultConstraints()
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.insets = new Insets(4, 4, 4, 4);
        return c;
    }
}
