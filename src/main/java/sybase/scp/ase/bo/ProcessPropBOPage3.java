/*
 * The Execution Attributes tab of the process properties dialog edits a process's priority and
 * engine group. OnInitDialog reads the current priority into _choiceOrig and selects the matching
 * radio button. For a process that is not sleeping, it also fills the engine group combo and
 * selects the current group. actionPerformed records the chosen priority in _choiceCurrent,
 * toggles the controls when the checkbox changes and opens the selected engine group's properties.
 * onOk writes back only the values that differ, or calls SetProcessAttribute when the checkbox is
 * selected. For a sleeping process, every control is disabled and onOk writes nothing.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupsCtrVSO;
import sybase.scp.ase.so.ProcessVSO;
import sybase.scp.ase.so.ServerVSO;

class ProcessPropBOPage3 extends ASBOPageBase
    implements ActionListener
{

    public ProcessPropBOPage3(BOTabDialogBase myDialogbase)
        throws SCException
    {
        super(myDialogbase, "prop.ProcessPropGOPage3", MessageText.getString("MSG_EXECUTION_ATTRIBUTES"));
        _priorityHigh = "HIGH";
        _priorityMedium = "MEDIUM";
        _priorityLow = "LOW";
        _choiceOrig = "";
        _choiceCurrent = "";
        vso = (ProcessVSO)((BOPageBase)this).parentDialog.getVSO();
        jcheckb_1 = (JCheckBox)getField(super._jlayout, "jcheckb_1");
        jradiobhigh = (JRadioButton)getField(super._jlayout, "jradiobhigh");
        jradiobmedium = (JRadioButton)getField(super._jlayout, "jradiobmedium");
        jradioblow = (JRadioButton)getField(super._jlayout, "jradioblow");
        jcombo_1 = (JComboBox)getField(super._jlayout, "jcombo_1");
        jpanel_1 = (JPanel)getField(super._jlayout, "jpanel_1");
        _propertyButton = (JButton)getField(super._jlayout, "jcb_2");
        jpanel_1.setOpaque(false);
        jradioblow.setOpaque(false);
        jcombo_1.setRenderer(new MyCellRenderer());
        // Listeners are attached after OnInitDialog, so setting the initial combo index does not
        // fire actionPerformed and enable Apply.
        OnInitDialog();
        jcheckb_1.addActionListener(this);
        jradiobhigh.addActionListener(this);
        jradiobmedium.addActionListener(this);
        jradioblow.addActionListener(this);
        jcombo_1.addActionListener(this);
        _propertyButton.addActionListener(this);
    }

    public void OnInitDialog()
    {
        try
        {
            jcheckb_1.setSelected(false);
            // GetProcessPriority is called before getprocPriority is read below.
            vso.GetProcessPriority();
            // The comparison is exact and case-sensitive. A value other than HIGH, MEDIUM or LOW
            // selects no button and leaves _choiceOrig as the empty string.
            if(vso.getprocPriority().compareTo(_priorityHigh) == 0)
            {
                jradiobhigh.setSelected(true);
                _choiceOrig = _priorityHigh;
            } else
            if(vso.getprocPriority().compareTo(_priorityMedium) == 0)
            {
                jradiobmedium.setSelected(true);
                _choiceOrig = _priorityMedium;
            } else
            if(vso.getprocPriority().compareTo(_priorityLow) == 0)
            {
                jradioblow.setSelected(true);
                _choiceOrig = _priorityLow;
            }
            // This baseline is what onOk compares against to decide whether a priority write is
            // needed.
            _choiceCurrent = _choiceOrig;
            // Status is compared with the localized MSG_SLEEPING text. A sleeping process never
            // fills the combo, so it stays empty.
            if(!vso.getStatus().equals(MessageText.getString("MSG_SLEEPING")))
            {
                vso.GetEngineGroupList(jcombo_1);
                int origIndex = vso.getOrigSelection(vso.getengineGrp(), jcombo_1);
                // The starting index comes from getOrigSelection, which takes the VSO's current
                // engine group and the filled combo.
                jcombo_1.setSelectedIndex(origIndex);
            }
            // All controls are disabled for a sleeping process, which matches the early return in
            // onOk.
            if(vso.getStatus().equals(MessageText.getString("MSG_SLEEPING")))
            {
                jradiobhigh.setEnabled(false);
                jradiobmedium.setEnabled(false);
                jradioblow.setEnabled(false);
                jcombo_1.setEnabled(false);
                jcheckb_1.setEnabled(false);
                _propertyButton.setEnabled(false);
            }
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, new Frame());
        }
    }

    public void actionPerformed(ActionEvent ev)
    {
        // Every action on this page enables Apply, including a click on the radio button that is
        // already selected.
        enableApplyButton(true);
        Object source = ev.getSource();
        if(source == jcheckb_1)
        {
            // While the checkbox is selected, the priority and engine group controls are greyed
            // out. onOk then ignores them and calls SetProcessAttribute instead.
            if(jcheckb_1.isSelected())
            {
                jradiobhigh.setEnabled(false);
                jradiobmedium.setEnabled(false);
                jradioblow.setEnabled(false);
                jcombo_1.setEnabled(false);
                _propertyButton.setEnabled(false);
            } else
            {
                jradiobhigh.setEnabled(true);
                jradiobmedium.setEnabled(true);
                jradioblow.setEnabled(true);
                jcombo_1.setEnabled(true);
                _propertyButton.setEnabled(true);
            }
        } else
        if(source == jradiobhigh)
            _choiceCurrent = _priorityHigh;
        else
        if(source == jradiobmedium)
            _choiceCurrent = _priorityMedium;
        else
        if(source == jradioblow)
            _choiceCurrent = _priorityLow;
        else
        if(source == _propertyButton)
            try
            {
                // The combo items are JLabels whose text is the engine group name. An empty combo
                // yields null here, and the exception is shown by the catch block.
                String engineGroup = ((JLabel)jcombo_1.getSelectedItem()).getText();
                // The server VSO is the grandparent of the process VSO.
                ServerVSO myServer = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                // A new engine groups container VSO is built for that server, and both it and its
                // BO are opened before the search by name.
                VSOBaseContainer engineGroupsCtr = new EngineGroupsCtrVSO(MessageText.getString("DNAME_ENGINEGROUPS"), myServer);
                engineGroupsCtr.open(0);
                EngineGroupsCtrBO myEngineGroupsCtrBO = new EngineGroupsCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), engineGroupsCtr);
                myEngineGroupsCtrBO.Open(0);
                ContainerViewBO myContainerViewBO = new ContainerViewBO();
                EngineGroupBO selectedItem = (EngineGroupBO)myContainerViewBO.getSelectedItemProperties(myEngineGroupsCtrBO, engineGroup);
                // A null result means no group has that name, so no dialog opens. Command 1101 is
                // the same ID that ProcessBO uses for properties.
                if(selectedItem != null)
                    selectedItem.OnCommand(1101, myEngineGroupsCtrBO);
            }
            catch(Exception e)
            {
                Utils.displayExceptions(e, ((BOPageBase)this).parentDialog.getFrame());
            }
    }

    public boolean onOk()
    {
        try
        {
            // A sleeping process returns true without writing anything, because its controls were
            // disabled.
            if(vso.getStatus().equals(MessageText.getString("MSG_SLEEPING")))
                return true;
            if(jcheckb_1.isSelected())
                vso.SetProcessAttribute();
            else
            {
                if(_choiceCurrent.compareTo(_choiceOrig) != 0)
                {
                    // Priority is written only when the chosen value differs. For example, an
                    // original of MEDIUM with HIGH chosen calls SetProcessExeClass("priority",
                    // "HIGH").
                    vso.SetProcessExeClass("priority", _choiceCurrent);
                    _choiceCurrent = _choiceOrig;
                }
                String origEngineGroupString = vso.getengineGrp();
                String newEngineGroupString = ((JLabel)jcombo_1.getSelectedItem()).getText();
                // The engine group is written only when the selected name differs from the VSO's
                // stored one. Afterwards the new name is stored, so a later onOk compares against
                // it.
                if(origEngineGroupString.compareTo(newEngineGroupString) != 0)
                    vso.SetProcessExeClass("enginegroup", newEngineGroupString);
                vso.setengineGrp(newEngineGroupString);
            }
            return true;
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, new Frame());
            // Returning false reports that applying the changes failed.
            return false;
        }
    }

    private JCheckBox jcheckb_1;
    private JRadioButton jradiobhigh;
    private JRadioButton jradiobmedium;
    private JRadioButton jradioblow;
    private JComboBox jcombo_1;
    private JPanel jpanel_1;
    private ProcessVSO vso;
    String _priorityHigh;
    String _priorityMedium;
    String _priorityLow;
    /**
     * This holds the priority read at initialization, or the empty string if none matched.
     */
    String _choiceOrig;
    /**
     * This holds the priority chosen by the user, which starts equal to _choiceOrig.
     */
    String _choiceCurrent;
    JButton _propertyButton;
}
