// Stand-in for the EJB server manager's wizard page: a panel asked by WizardDialog which buttons
// it allows and told when a button is pressed (a false answer keeps the wizard where it is).
package com.sybase.jaguar.management.common;

import javax.swing.JPanel;

public class DefaultWizardPanel extends JPanel
{
    public DefaultWizardPanel() { }

    public boolean allowNext() { return false; }
    public boolean allowBack() { return false; }
    public boolean allowCancel() { return true; }
    public boolean allowHelp() { return false; }
    public boolean allowFinish() { return false; }
    public boolean doNext() { return true; }
    public boolean doBack() { return true; }
    public boolean doCancel() { return true; }
    public boolean doHelp() { return true; }
    public boolean doFinish() { return true; }

    /** Called each time the page is shown. */
    public void prepare() { }
}
