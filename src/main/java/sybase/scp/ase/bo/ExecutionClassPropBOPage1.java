/*
 * General tab of the execution-class properties dialog. The constructor finds its widgets in the
 * layout by name, calls OnInitDialog to fill them from the VSO, and adds listeners only
 * afterwards, so filling the combo box does not reach actionPerformed or enable Apply.
 * actionPerformed records the chosen priority as a code and enables Apply, or opens the properties
 * of the selected engine group. onOk writes priority and engine group back through the VSO only
 * when either changed.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupsCtrVSO;
import sybase.scp.ase.so.ExecutionClassVSO;
import sybase.scp.ase.so.ServerVSO;

//=============================================================
//      GENERAL PROPERTY TAB
//=============================================================
class ExecutionClassPropBOPage1 extends ASBOPageBase implements
		ActionListener {

	private JLabel jlabelecname;

	private JLabel jType;

	private JRadioButton jradiobhigh;

	private JRadioButton jradiobmedium;

	private JRadioButton jradioblow;

	private JComboBox jcombo_1;

	private JButton butproperties;

	String highpriority;

	String mediumpriority;

	String lowpriority;

	/**
	 * Display names for which OnInitDialog disables the priority and engine group controls.
	 */
	String ec1;

	String ec2;

	String ec3;

	/**
	 * Priority codes: 0 HIGH, 1 MEDIUM, 2 LOW, -1 when the VSO's priority matched none;
	 * intPrevPriority is the last saved code and intExecPriority the current choice.
	 */
	int intPrevPriority = -1;

	int intExecPriority = -1;

	/**
	 * Field initializers run after the super constructor, so this depends on parentDialog already
	 * being set by the base class.
	 */
	private ExecutionClassVSO vso = (ExecutionClassVSO) parentDialog.getVSO();

	private ContainerViewBO CV;

	public ExecutionClassPropBOPage1(BOTabDialogBase parentDialog)
			throws Exception {
		super(parentDialog, "prop.ExecutionClassPropGOPage1", MessageText
				.getString("MSG_GENERAL"));

		jlabelecname = (JLabel) getField(_jlayout, "jlabelecname");
		jType = (JLabel) getField(_jlayout, "jType");
		jradiobhigh = (JRadioButton) getField(_jlayout, "jradiobhigh");
		jradiobmedium = (JRadioButton) getField(_jlayout, "jradiobmedium");
		jradioblow = (JRadioButton) getField(_jlayout, "jradioblow");
		jcombo_1 = (JComboBox) getField(_jlayout, "jcombo_1");
		butproperties = (JButton) getField(_jlayout, "butproperties");

		highpriority = new String("HIGH");
		mediumpriority = new String("MEDIUM");
		lowpriority = new String("LOW");
		ec1 = MessageText.getString("MSG_EC1");
		ec2 = MessageText.getString("MSG_EC2");
		ec3 = MessageText.getString("MSG_EC3");

		// call this explicitly to populate the dialog
		OnInitDialog();
		jcombo_1.addActionListener(this);
		jradiobhigh.addActionListener(this);
		jradiobmedium.addActionListener(this);
		jradioblow.addActionListener(this);
		butproperties.addActionListener(this);
	}

	/**
	 * Appends without clearing the combo box, so a second call would duplicate every entry.
	 */
	void GetEngineGroupList() throws Exception {
		String[] engine_list;

		engine_list = ((ExecutionClassVSO) parentDialog.getVSO())
				.getEngineGroupList();
		for (int i = 0; i < engine_list.length; i++) {
			jcombo_1.addItem(engine_list[i]);
		}
	}

	public void OnInitDialog() throws Exception {
		jlabelecname.setText(vso.getDisplayName());

		CV = new ContainerViewBO();
		String str_priority = vso.getPriority();
		// A null priority throws NullPointerException here; an unmatched value such as lowercase
		// "high" selects no button and leaves both codes at -1.
		if (str_priority.compareTo(highpriority) == 0) {
			jradiobhigh.setSelected(true);
			intPrevPriority = 0;
		} else if (str_priority.compareTo(mediumpriority) == 0) {
			jradiobmedium.setSelected(true);
			intPrevPriority = 1;
		} else if (str_priority.compareTo(lowpriority) == 0) {
			jradioblow.setSelected(true);
			intPrevPriority = 2;
		}
		intExecPriority = intPrevPriority;

		// Populating the combobox
		GetEngineGroupList();

		String str_engineGroup = vso.getEngineGroup();
		int index_selectedItem = vso.getOrigSelection(str_engineGroup, jcombo_1);
		// JComboBox accepts -1 as no selection but throws IllegalArgumentException for any other
		// index outside the list.
		jcombo_1.setSelectedIndex(index_selectedItem);

		if ((vso.getDisplayName().compareTo(ec1) == 0)
				|| (vso.getDisplayName().compareTo(ec2) == 0)
				|| (vso.getDisplayName().compareTo(ec3) == 0)) {
			jcombo_1.setEnabled(false);
			jradiobhigh.setEnabled(false);
			jradiobmedium.setEnabled(false);
			jradioblow.setEnabled(false);
		}

	}

	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		if (obj == butproperties) {
			try {
				String engineGroupName = (String) jcombo_1.getSelectedItem();

				// Finds the server VSO two levels above this VSO's parent, then builds and opens a
				// new engine-groups container and its tree item to look up the group by name; if
				// none is found nothing happens.
				ServerVSO serverVso = (ServerVSO) (((VSOBase) vso)
						.getVSOforParent().getVSOforParent());
				VSOBaseContainer egClassVsoContainer = new EngineGroupsCtrVSO(
						MessageText.getString("DNAME_ENGINEGROUPS"), serverVso);

				egClassVsoContainer.open(0);
				EngineGroupsCtrBO egClassBoContainer = new EngineGroupsCtrBO(
						getParentDialog().getBOItem().getProvider(),
						getParentDialog().getBOItem().getParentContainer(),
						egClassVsoContainer);

				egClassBoContainer.Open(0);

				EngineGroupBO egClassBO = (EngineGroupBO) CV
						.getSelectedItemProperties(egClassBoContainer,
								engineGroupName);

				if (egClassBO != null)
					egClassBO.OnCommand(1101, egClassBoContainer);

			} // try
			catch (Exception ex) {
				Utils.displayExceptions(ex, parentDialog.getFrame());
			} // catch

		} else if (obj == jradiobhigh) {
			intExecPriority = 0;
			enableApplyButton(true);
		} else if (obj == jradiobmedium) {
			intExecPriority = 1;
			enableApplyButton(true);
		} else if (obj == jradioblow) {
			intExecPriority = 2;
			enableApplyButton(true);
		} else if (obj == jcombo_1) {
			enableApplyButton(true);
		}
	}

	public boolean onOk() {

		try {
			String selectedValue = (String) jcombo_1.getSelectedItem();
			String priority = vso.getPriority();
			// Example: saved code 1, chosen code 0, same group gives priority "HIGH" and
			// addExecClass(name, "HIGH", group); with code -1 the VSO's current priority is kept,
			// and a null selection throws NullPointerException, caught below.
			if ((intPrevPriority != intExecPriority)
					|| (vso.getEngineGroup().compareTo(selectedValue) != 0)) {
				if (intExecPriority == 0)
					priority = highpriority;
				else if (intExecPriority == 1)
					priority = mediumpriority;
				else if (intExecPriority == 2)
					priority = lowpriority;
				vso.addExecClass(vso.getDisplayName(), priority, selectedValue);
				// Updating the saved code stops a second OK with no further changes from writing
				// again.
				intPrevPriority = intExecPriority;
				vso.setEngineGroup(selectedValue);
			}
			return true;
		} catch (Exception e) {
			// Reported against a new Frame rather than the dialog's frame; returning false signals
			// the failure to the caller.
			Utils.displayExceptions(e, new Frame());
			return false;
		}
	}

}
