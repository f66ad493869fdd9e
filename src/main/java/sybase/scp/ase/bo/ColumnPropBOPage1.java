package sybase.scp.ase.bo;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ColumnVSO;
import sybase.scp.ase.so.DomainDatatypes;

/**
 * General tab of the column properties dialog. Only the column name is editable; everything else
 * is shown in labels.
 */
class ColumnPropBOPage1
		extends ASBOPageBase {
	private JTextField jtextColName;
	private JLabel lblType;
	private JLabel jCreator;
	private JLabel jTableName;
	private JLabel jAllowNull;

	private JLabel jDatatype;
	private JLabel jPrecision;
	private JLabel jScale;

	private ColumnVSO vso;
	private ASConnection _conn = null;
	private DomainDatatypes _baseTypes;

	public ColumnPropBOPage1(BOTabDialogBase parent, ColumnVSO columnVSO)
			throws Exception {
		super(parent, "prop.ColPropGOPage1", MessageText.getString("MSG_GENERAL"));

		vso = columnVSO;
		// The connection must be an ASConnection. Its domain datatypes decide whether a width or a
		// precision and scale are shown.
		_conn = (ASConnection) vso.getConnection();
		_baseTypes = _conn.getDomainDatatypes();

		jtextColName = (JTextField) getField(_jlayout, "jtextColName");
		jCreator = (JLabel) getField(_jlayout, "jCreator");
		jTableName = (JLabel) getField(_jlayout, "jTableName");
		jAllowNull = (JLabel) getField(_jlayout, "jAllowNull");
		jDatatype = (JLabel) getField(_jlayout, "jDatatype");
		jPrecision = (JLabel) getField(_jlayout, "jPrecision");
		jScale = (JLabel) getField(_jlayout, "jScale");
		OnInitDialog();
	}

	/**
	 * Add the event listeners and preset values to the general page
	 * for the column's properties dialog
	 */
	public void OnInitDialog() {
		String datatype;
		String tableName;
		String yesStr = MessageText.getString("MSG_YES");
		String noStr = MessageText.getString("MSG_NO");
		String NotAllowObjStr =
				MessageText.getString("IDS_SYB_DO_NOT_ALLOW_ID");

		try {
			// add the general properties tab listener
			jtextColName.getDocument().addDocumentListener(this);
			jtextColName.setText(vso.getName());
			jCreator.setText(vso.getCreator());

			// get the column's datatype, width(length), and precision fields
			datatype = vso.getDatatype();
			jDatatype.setText(datatype);

			// Handle datatypes by widths and scale/numeric scale. Other widthless/scaleless
			// datatypes have a length attribute which should NOT be viewed or modified.
			// Other datatypes are just ignored.
			if (_baseTypes.hasWidthType(datatype)) {
				jPrecision.setText(String.valueOf(vso.getWidth()));
				jScale.setText("");
			} else if (_baseTypes.hasScaleType(datatype)) {
				jPrecision.setText(String.valueOf(vso.getPrecision()));
				jScale.setText(String.valueOf(vso.getNumericScale()));
			} else {
				jPrecision.setText("");
				jScale.setText("");
			}

			tableName = ((VSOBase) vso.getParent()).getName();
			jTableName.setText(tableName);

			if (vso.AllowsNulls())
				jAllowNull.setText(yesStr);
			else {
				// When nulls are not allowed and IsIdentified is true, a separate message replaces
				// "No".
				if (vso.IsIdentified()) {
					jAllowNull.setText(NotAllowObjStr);
				} else {
					jAllowNull.setText(noStr);
				}
			}
		} catch (Exception ee) {
			Utils.displayExceptions(ee, new Frame());
		}
	}

	private void checkForModified() {
		try {
			// The page counts as modified only when the text differs exactly; compareTo is
			// case-sensitive.
			if (vso.getName().compareTo(jtextColName.getText()) == 0)
				setModified(false);
			else
				setModified(true);
		} // end_try

		catch (Exception e) {
			Utils.displayExceptions(e, parentDialog.getFrame());
		} // end_catch
	}

	/**
	 * Returns false when the new name is invalid or the rename fails, so the dialog stays open.
	 * The VSO name is updated only after the rename succeeds. An exception is reported, and false
	 * is returned.
	 */
	public boolean onOk() {
		try {
			// see if variables changed and needs to be done
			checkForModified();

			if (isModified()) {
				if (!vso.isValidName(jtextColName.getText()))
					return false;

				// rename column in the table.
				if (!vso.reName(vso.getName(), jtextColName.getText()))
					return false;

				vso.setName(jtextColName.getText());

			} // end_if isModified()
		} // end_try
		catch (Exception e) {
			Utils.displayExceptions(e, parentDialog.getFrame());
			return false;
		} // end_catch

		return true;
	}

	public void textValueChanged() {
		enableApplyButton(true);
	}
}
