/*
 * Second page of the user type wizard. Its constructor binds the controls of the
 * wiz.UserTypeWizGOPage2 layout and fills the type list from the connection's DomainDatatypes for
 * the VSO's database. Each change of selection calls showParameters, which decides which parameter
 * rows appear. onWizardNext copies the type, both parameter texts, which rows were shown, and the
 * null choice into the UserTypeVSO that the dialog shares with the other pages.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DomainDatatypes;
import sybase.scp.ase.so.UserTypeVSO;

/**
 * Second page of the user type wizard: the system datatype, its length or precision and scale,
 * and the null setting.
 */
class UserTypeWizBOPage2 extends ASBOPageBase implements ActionListener
{
	private JComboBox		_typecombo;
	private JLabel			_jlabel1;
	/**
	 * First parameter row: length for width types, precision for scaled types, and shown for
	 * either.
	 */
	private JTextField		_textfield1;
	private JScrollBar		_scrollbar1;
	private JLabel			_jlabel2;
	/**
	 * Second parameter row, scale, shown only for scaled types.
	 */
	private JTextField		_textfield2;
	private JScrollBar		_scrollbar2;
	private JRadioButton	_allownull;
	private JRadioButton	_donotallownull;
	private JRadioButton	_identity;

	UserTypeVSO				vso;
	/**
	 * Datatype catalogue from the connection, consulted when the list is filled and on every
	 * change of selection.
	 */
	DomainDatatypes			_baseTypes;

	public UserTypeWizBOPage2(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.UserTypeWizGOPage2", GOImage, MessageText
				.getString("MSG_UDT_WIZ_PG2"));
		_typecombo = (JComboBox) getField(_jlayout, "_typecombo");
		_jlabel1 = (JLabel) getField(_jlayout, "_jlabel1");
		_textfield1 = (JTextField) getField(_jlayout, "_textfield1");
		_scrollbar1 = (JScrollBar) getField(_jlayout, "_scrollbar1");
		_jlabel2 = (JLabel) getField(_jlayout, "_jlabel2");
		_textfield2 = (JTextField) getField(_jlayout, "_textfield2");
		_scrollbar2 = (JScrollBar) getField(_jlayout, "_scrollbar2");
		_allownull = (JRadioButton) getField(_jlayout, "_allownull");
		_donotallownull = (JRadioButton) getField(_jlayout, "_donotallownull");
		_identity = (JRadioButton) getField(_jlayout, "_identity");
		vso = (UserTypeVSO) this.parentDialog.getVSO();
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask |= 0x10;

		// The two spin controls differ only in their fourth argument, 1 for the first row and 0
		// for scale.
		new SpinControlSupport(_textfield1, _scrollbar1, Integer.MAX_VALUE, 1, true);
		new SpinControlSupport(_textfield2, _scrollbar2, Integer.MAX_VALUE, 0, true);
		ButtonGroup group = new ButtonGroup();
		group.add(_allownull);
		group.add(_donotallownull);
		group.add(_identity);
		// Allow null starts selected, so the group always has exactly one of the three choices
		// set.
		_allownull.setSelected(true);

		ASConnection conn = (ASConnection) ((VSOBase) vso).getConnection();
		_baseTypes = conn.getDomainDatatypes();
		// Only the types of the VSO's database are listed, in the order the catalogue returns
		// them.
		Vector types = _baseTypes.getAllDomainTypes(vso.getDatabaseName());
		for (int i = 0; i < types.size(); i++)
			_typecombo.addItem((String) types.elementAt(i));
		_typecombo.addActionListener(this);
		if (_typecombo.getItemCount() > 0)
			_typecombo.setSelectedIndex(0);
		// Called directly so the rows are set even when the list is empty: then the selected item
		// is null and every parameter control is hidden.
		showParameters();
	}

	public void actionPerformed(ActionEvent e)
	{
		showParameters();
	}

	/**
	 * Width types take a length, decimal and numeric take precision and scale, the others none.
	 */
	void showParameters()
	{
		String type = (String) _typecombo.getSelectedItem();
		// For a type with both width and scale, label 1 reads size and both rows show; for scale
		// alone it reads precision; for neither, both rows hide.
		boolean width = type != null && _baseTypes.hasWidthType(type);
		boolean scale = type != null && _baseTypes.hasScaleType(type);
		_jlabel1.setText(MessageText.getString(width ? "MSG_SIZE_LABEL" : "MSG_PRECISION_LABEL"));
		_jlabel2.setText(MessageText.getString("DISP_SCALE_TEXT"));
		_jlabel1.setVisible(width || scale);
		_textfield1.setVisible(width || scale);
		_scrollbar1.setVisible(width || scale);
		_jlabel2.setVisible(scale);
		_textfield2.setVisible(scale);
		_scrollbar2.setVisible(scale);
	}

	public boolean onWizardNext()
	{
		vso.setSystemType((String) _typecombo.getSelectedItem());
		// Visibility is stored so the VSO can tell which texts apply, because both texts are
		// stored whatever is shown.
		vso.setparameter1Visible(_textfield1.isVisible());
		vso.setparameter2Visible(_textfield2.isVisible());
		vso.setParameter1(_textfield1.getText());
		vso.setParameter2(_textfield2.getText());
		// The null setting is coded 0 for allow null, 1 for not null and 2 for identity.
		if (_allownull.isSelected())
			vso.setSelected(new Integer(0));
		else if (_donotallownull.isSelected())
			vso.setSelected(new Integer(1));
		else
			vso.setSelected(new Integer(2));
		return true;
	}
}
