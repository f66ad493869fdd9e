/*
 * Shows a general property page for a replication object where the user can switch its monitor on
 * or off and set the monitor delay. onInitDialog fills the controls from the shared ReplicationVSO
 * and only then registers listeners. User actions enable the dialog's Apply button, and onOk
 * pushes only the values that differ from the VSO's current state.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.ReplicationVSO;

class RepPropBOPage1 extends ASBOPageBase
implements ActionListener, DocumentListener
{
	private JLabel _jDDB;
	private JCheckBox _jcbMonitor;
	private JLabel _jlabelInterval;
	private JTextField _jtInterval;
	private JScrollBar _jsInterval;
	private JLabel _jlabelSeconds;
	private SpinControlSupport _spincontrol;
	private JTextArea _jVersion;
	/**
	 * Field initialisers run after the superclass constructor returns, so parentDialog is already
	 * reachable here and the page shares the dialog's VSO.
	 */
	private ReplicationVSO _vso = (ReplicationVSO)parentDialog.getVSO();

	// Constructor
	//
	public RepPropBOPage1(BOTabDialogBase tabDialog, Image image) throws Exception
	{
		super(tabDialog, "prop.RepPropGOPage1", image, MessageText.getString("MSG_GENERAL"));
		_jDDB = (JLabel)getField(_jlayout, "jDDB");
		_jcbMonitor = (JCheckBox)getField(_jlayout, "jcbMonitor");
		_jlabelInterval = (JLabel)getField(_jlayout,"jlabelInterval");
		_jtInterval = (JTextField)getField(_jlayout,"jtextfInterval");
		_jsInterval = (JScrollBar)getField(_jlayout, "jscrollbInterval");
		_jlabelSeconds = (JLabel)getField(_jlayout, "jlabelSeconds");
		_jVersion = (JTextArea)getField(_jlayout, "jVersion");
	}
	//
	// Implementation of ActionListener methods
	//
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == _jcbMonitor)
		{
			setMonitoringControls();
		}
		
		// Any action event enables Apply; only the checkbox also re-syncs the interval controls.
		enableApplyButton(true);
	}
	//
	// Implementation of abstract methods
	//
	public void onInitDialog()
	{
		_jDDB.setText(((RLContainerVSO)_vso).getDDB());
		_jcbMonitor.setSelected(_vso.isMonitorRunning());
		_jcbMonitor.addActionListener(this);
		setMonitoringControls();

		// The spin control is created in onInitDialog rather than the constructor, so onOk depends
		// on onInitDialog having run first.
		_spincontrol = new SpinControlSupport(_jtInterval, _jsInterval, 100000, 10, true);
		_spincontrol.setValue(_vso.getMonitorDelay());
		// Registered after setValue, so loading the stored delay is not reported to this page as
		// an edit.
		_jtInterval.getDocument().addDocumentListener(this);

		_jVersion.setDisabledTextColor(SystemColor.windowText);
		_jVersion.setText(_vso.getVersionString());
		
		_jtInterval.requestFocus();
	}
	
	public boolean onOk()
	{
		// Each value is sent only when it differs from the VSO, so OK without edits makes no
		// calls; the delay is written before the monitor is started or stopped.
		if (_spincontrol.getValue() != _vso.getMonitorDelay())
		{
			_vso.setMonitorDelay(_spincontrol.getValue());
		}
		if (_jcbMonitor.isSelected() && !_vso.isMonitorRunning())
		{
			_vso.startMonitor();
		}
		else if (!_jcbMonitor.isSelected() && _vso.isMonitorRunning())
		{
			_vso.stopMonitor();
		}

 		return (true);
	}	
	//
	// Implementation of private methods
	//
	private void setMonitoringControls()
	{
		// All interval controls follow the checkbox, so the delay can be edited only while
		// monitoring is selected, though onOk saves the delay either way.
		_jlabelInterval.setEnabled(_jcbMonitor.isSelected());
		_jtInterval.setEnabled(_jcbMonitor.isSelected());
		_jtInterval.setEditable(_jcbMonitor.isSelected());
		_jsInterval.setEnabled(_jcbMonitor.isSelected());
		_jlabelSeconds.setEnabled(_jcbMonitor.isSelected());
	}

	// Enables the Apply button when the text changes
	public void textValueChanged()
	{
		enableApplyButton(true);
	}
}
